/*
 * Attribute builder for the failed-upload event: copies the handler's fileType and reason strings
 * into the event under keys of the same names. UploadFailedHandler builds one per call, so both
 * values come from that handler.
 */
package e.a.a.a.d.logo.actions;

import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UploadFailedAttributes extends Lambda<Unit> implements Function1<EventBuilder, Unit> {
    public final UploadFailedHandler params;

    public UploadFailedAttributes(UploadFailedHandler uploadFailedHandler) {
        super(1);
        this.params = uploadFailedHandler;
    }

    @Override
    public Unit invoke(EventBuilder eventBuilder) {
        EventBuilder builder = eventBuilder;
        builder.putProperty("fileType", this.params.fileType);
        builder.putProperty("reason", this.params.reason);
        return Unit.INSTANCE;
    }
}
