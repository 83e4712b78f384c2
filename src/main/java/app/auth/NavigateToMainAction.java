package app.auth;

import android.content.Intent;

import com.talvelia.promo.auth.AuthActivity;
import com.talvelia.promo.ui.MainActivity;

import w0.p;
import w0.w.b.a;
import w0.w.c.k;
import w0.w.c.l;

public final class NavigateToMainAction extends l implements a {
    public final AuthActivity activity;

    @Override
    public Object f() {
        AuthActivity activity = this.activity;
        int i = AuthActivity.START_INDEX;
        k.e(activity, "context");
        activity.startActivity(new Intent(activity, MainActivity.class));
        // finishAffinity also closes the activities below this one in the task, so back cannot
        // return to the auth screens.
        activity.finishAffinity();
        return p.a;
    }

    public NavigateToMainAction(AuthActivity authActivity) {
        super(0);
        this.activity = authActivity;
    }
}
