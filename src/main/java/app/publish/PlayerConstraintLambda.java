/*
 * Adjusts the player view's size inside a ConstraintSet by giving it a dimension ratio taken from
 * a caller-supplied string. The lambda is applied to a ConstraintSet receiver and looks up the
 * player view through the activity's cached views.
 */
package app.publish;

import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.exoplayer2.ui.PlayerView;
import com.renbetix.mobile.R;
import com.talvelia.promo.publish.PublishActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerConstraintLambda extends Lambda<Unit> implements Function1<ConstraintSet, Unit> {

    public final PublishActivity activity;
    public final String text;

    @Override
    public Unit invoke(ConstraintSet receiver$0) {
        Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
        PlayerView playerView = (PlayerView) activity._$_findCachedViewById(R.id.playerView);
        Intrinsics.checkNotNullExpressionValue(playerView, "playerView");
        // The "h," prefix makes ConstraintLayout derive the height from the ratio. For example,
        // text "16:9" becomes "h,16:9".
        receiver$0.setDimensionRatio(playerView.getId(), "h," + text);
        return Unit.INSTANCE;
    }

    public PlayerConstraintLambda(PublishActivity activity, String text) {
        super(1);
        this.activity = activity;
        this.text = text;
    }
}
