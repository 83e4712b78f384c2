package app.publish.seekbar;

import java.io.Serializable;
import java.util.Map;

import app.model2.Video;
import w0.w.c.k;

/**
 * Serializing works only when the Video and the map, with all its values, are serializable too.
 */
public final class VideoReportingData implements Serializable {
    public final Map<String, Object> reportingProperties;
    public final Video video;

    public VideoReportingData(Video video2, Map<String, ? extends Object> map) {
        k.e(video2, "video");
        k.e(map, "reportingProperties");
        this.video = video2;
        this.reportingProperties = (Map<String, Object>) map;
    }
}
