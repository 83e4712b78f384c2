/*
 * Kotlin one-argument function that takes a non-null PublishAnalytics receiver, ignores it, and
 * returns the event list that AppExtensionsKt.buildFromConfig builds from EditNameClickTracker;
 * PublishErrorCollector passes the shared INSTANCE of this class to sendAnalytics.
 */
package app.publish;

import app.ext.AppExtensionsKt;
import app.publish.events.EditNameClickTracker;
import app.publish.events.PublishAnalytics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditNameAction extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final EditNameAction INSTANCE = new EditNameAction();

    public EditNameAction() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter((PublishAnalytics) receiver, "$receiver");
        return AppExtensionsKt.buildFromConfig(EditNameClickTracker.INSTANCE);
    }
}
