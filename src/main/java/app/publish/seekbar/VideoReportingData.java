/*
 * Serializable holder that pairs a Video with the reporting properties that go with it. Both are
 * required to be non-null at construction.
 */
package app.publish.seekbar;

import java.io.Serializable;
import java.util.Map;

import app.model2.Video;
import kotlin.jvm.internal.Intrinsics;

public final class VideoReportingData implements Serializable {
    public final Map<String, Object> reportingProperties;
    public final Video video;

    public VideoReportingData(Video video2, Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(video2, "video");
        Intrinsics.checkNotNullParameter(map, "reportingProperties");
        this.video = video2;
        // Stored by reference; serializing works only if the map's values are serializable too.
        this.reportingProperties = (Map<String, Object>) map;
    }
}
