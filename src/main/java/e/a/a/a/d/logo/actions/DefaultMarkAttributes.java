/*
 * Attribute builder for the default-mark event: writes the checkbox's isDefault value, boxed,
 * under "markedDefault". DefaultMarkCheckboxHandler creates one for each tracking call and passes
 * it to trackDefault.
 */
package e.a.a.a.d.logo.actions;

import app.reporting.v1.tracking.EventBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultMarkAttributes extends Lambda<Unit> implements Function1<EventBuilder, Unit> {
    public final DefaultMarkCheckboxHandler params;

    public DefaultMarkAttributes(DefaultMarkCheckboxHandler defaultMarkCheckboxHandler) {
        super(1);
        this.params = defaultMarkCheckboxHandler;
    }

    @Override
    public Unit invoke(EventBuilder eventBuilder) {
        EventBuilder builder = eventBuilder;
        builder.putProperty("markedDefault", Boolean.valueOf(this.params.isDefault));
        return Unit.INSTANCE;
    }
}
