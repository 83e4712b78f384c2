/*
 * Records the "upload logo failed" event for one failure, holding the file type and reason given
 * at construction. When trackDefault asks UploadFailedAttributes to fill in the event, it reads
 * both fields back from this handler.
 */
package e.a.a.a.d.logo.actions;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UploadFailedHandler extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    public final String fileType;
    public final String reason;

    public UploadFailedHandler(String fileType, String reason) {
        super(1);
        this.fileType = fileType;
        this.reason = reason;
    }

    @Override
    public Unit invoke(EventTracker eventTracker) {
        eventTracker.trackDefault("upload logo failed", new UploadFailedAttributes(this));
        return Unit.INSTANCE;
    }
}
