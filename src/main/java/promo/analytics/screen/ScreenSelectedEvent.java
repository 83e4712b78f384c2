/*
 * Builder step for a navigation click that writes the owner's screen, as text, under the
 * appScreenSelected property.
 */
package promo.analytics.screen;

import app.reporting.v1.tracking.EventBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenSelectedEvent extends Lambda<Unit> implements Function1<EventBuilder, Unit> {
    public final NavBarClickEvent owner;

    public ScreenSelectedEvent(NavBarClickEvent owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(EventBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        // A null screen throws NullPointerException here, since toString is called on it directly.
        builder.putProperty("appScreenSelected", this.owner.screen.toString());
        return Unit.INSTANCE;
    }
}
