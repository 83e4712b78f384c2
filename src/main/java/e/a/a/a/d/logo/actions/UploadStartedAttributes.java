/*
 * Attribute builder for the upload-started event: writes the handler's path string into the event
 * under the key "fileType". UploadStartedHandler creates it and hands it to trackDefault along
 * with the event name.
 */
package e.a.a.a.d.logo.actions;

import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UploadStartedAttributes extends Lambda<Unit> implements Function1<EventBuilder, Unit> {
    public final UploadStartedHandler params;

    public UploadStartedAttributes(UploadStartedHandler uploadStartedHandler) {
        super(1);
        this.params = uploadStartedHandler;
    }

    @Override
    public Unit invoke(EventBuilder eventBuilder) {
        EventBuilder builder = eventBuilder;
        builder.putProperty("fileType", this.params.path);
        return Unit.INSTANCE;
    }
}
