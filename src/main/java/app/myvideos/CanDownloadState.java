/*
 * Value type for the download availability state, built from a response body and the video's share
 * state.
 */
package app.myvideos;

import app.publish.seekbar.VideoReportingData;

import com.renbetix.server.api.data.CanDownloadBody;

public final class CanDownloadState {
    public CanDownloadState(CanDownloadBody canDownloadBody, VideoReportingData shareState) {
    }
}
