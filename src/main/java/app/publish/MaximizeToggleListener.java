/*
 * Click listener that flips the checked state of the activity's maximized checkbox on each click;
 * the view that was clicked is ignored.
 */
package app.publish;

import android.view.View;
import android.widget.CheckBox;

import com.renbetix.mobile.R;
import com.talvelia.promo.publish.PublishActivity;

public final class MaximizeToggleListener implements View.OnClickListener {
    public final PublishActivity activity;

    public MaximizeToggleListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CheckBox checkBox = (CheckBox) this.activity.findViewCached(R.id.checkboxMaximized);
        checkBox.setChecked(!checkBox.isChecked());
    }
}
