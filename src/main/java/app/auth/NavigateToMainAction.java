/*
 * Opens MainActivity from the stored AuthActivity and then calls finishAffinity, which finishes
 * that activity and the activities below it in the task that share its affinity, so Back does not
 * return to the auth screens.
 */
package app.auth;

import android.content.Intent;

import com.talvelia.promo.auth.AuthActivity;
import com.talvelia.promo.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToMainAction extends Lambda implements Function0 {
    public final AuthActivity activity;

    @Override
    public Object invoke() {
        AuthActivity activity = this.activity;
        int i = AuthActivity.START_INDEX;
        Intrinsics.checkNotNullParameter(activity, "context");
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finishAffinity();
        return Unit.INSTANCE;
    }

    public NavigateToMainAction(AuthActivity authActivity) {
        super(0);
        this.activity = authActivity;
    }
}
