// Stand-in replacement for the app's server: a user's video, from the draft made from a template to the rendered video.
package backend;

import java.util.List;

final class Project {
    final String id;
    final String templateId;
    final String keyword;
    final String ratio;
    final float duration;
    final List<String> rawVideoIds;
    final long createdAt;
    String title;
    String json;
    long renderStartedAt = -1;
    long renderMillis;

    Project(String id, String templateId, String title, String keyword, String ratio, float duration,
            List<String> rawVideoIds, long createdAt) {
        this.id = id;
        this.templateId = templateId;
        this.title = title;
        this.keyword = keyword;
        this.ratio = ratio;
        this.duration = duration;
        this.rawVideoIds = rawVideoIds;
        this.createdAt = createdAt;
    }

    boolean rendering() {
        return renderStartedAt >= 0;
    }

    boolean ready(long now) {
        return rendering() && now - renderStartedAt >= renderMillis;
    }
}
