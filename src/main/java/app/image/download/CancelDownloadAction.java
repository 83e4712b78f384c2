/*
 * Callback that takes a cause argument, which it ignores, and undoes one tracked download: it
 * removes the request's id from the DownloadManager, drops the request from the tracker's pending
 * map, and unregisters the completion receiver when no requests remain pending.
 */
package app.image.download;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelDownloadAction extends Lambda implements Function1 {

    public final DownloadTracker tracker;
    public final DownloadRequest request;

    public CancelDownloadAction(DownloadTracker tracker, DownloadRequest request) {
        super(1);
        this.tracker = tracker;
        this.request = request;
    }

    @Override
    public Object invoke(Object p1) {
        Throwable cause = (Throwable) p1;
        DownloadTracker downloadTracker = tracker;
        DownloadRequest downloadRequest = request;
        downloadTracker.manager.remove(downloadRequest.id);
        downloadTracker.pendingRequests.remove(downloadRequest);
        if (downloadTracker.pendingRequests.isEmpty()) {
            // The receiver must stay registered while any other request is still pending, so it is
            // unregistered only once the map becomes empty.
            downloadTracker.context.unregisterReceiver(downloadTracker.receiver);
        }

        return Unit.INSTANCE;
    }
}
