/*
 * Attribute builder for the upload-success event: writes the handler's uri string into the event
 * under the key "fileType". UploadSuccessHandler creates one for its trackDefault call.
 */
package e.a.a.a.d.logo.actions;

import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UploadSuccessAttributes extends Lambda<Unit> implements Function1<EventBuilder, Unit> {
    public final UploadSuccessHandler params;

    public UploadSuccessAttributes(UploadSuccessHandler uploadSuccessHandler) {
        super(1);
        this.params = uploadSuccessHandler;
    }

    @Override
    public Unit invoke(EventBuilder eventBuilder) {
        EventBuilder builder = eventBuilder;
        builder.putProperty("fileType", this.params.uri);
        return Unit.INSTANCE;
    }
}
