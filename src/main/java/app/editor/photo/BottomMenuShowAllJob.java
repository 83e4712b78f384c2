/*
 * Switches the editor's bottom menu from its two tab buttons to the item list with a back button,
 * animated through the activity's menu transition. invoke creates a fresh job and calls
 * invokeSuspend on it directly with Unit, so the switch happens synchronously with no suspension.
 * The create route reaches the same body. BottomMenuShowTabsJob performs the inverse toggle on the
 * same four views.
 */
package app.editor.photo;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.talvelia.promo.editor.photo.PhotoEditorActivity;

import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.promo.editor.photo.PhotoEditorActivity$bindBottomMenu$7", f = "PhotoEditorActivity.kt", l = {}, m = "invokeSuspend")
public final class BottomMenuShowAllJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source of the cached views and of the menuTransition value used to animate them.
    public final PhotoEditorActivity activity;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        BottomMenuShowAllJob job = new BottomMenuShowAllJob(activity, completion);
        Unit unit = Unit.INSTANCE;
        // The body runs on the new job right here, so the views change before invoke returns.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        // beginDelayedTransition must come before the visibility changes, so the transition
        // records the starting state and animates all four changes. Called afterwards, the changes
        // would apply instantly.
        TransitionManager.beginDelayedTransition((ConstraintLayout) activity._$_findCachedViewById(com.renbetix.mobile.R.id.constraint), (Transition) activity.menuTransition.getValue());
        TextView animationsButton = (TextView) activity._$_findCachedViewById(com.renbetix.mobile.R.id.btnAnimations);
        AppExtensionsKt.setInvisible(animationsButton);
        TextView transitionsButton = (TextView) activity._$_findCachedViewById(com.renbetix.mobile.R.id.btnTransitions);
        AppExtensionsKt.setInvisible(transitionsButton);
        // The back button shown here is the one the tabs job hides again, so the two jobs must
        // keep toggling the same set of views.
        ImageButton backButton = (ImageButton) activity._$_findCachedViewById(com.renbetix.mobile.R.id.btnBack);
        AppExtensionsKt.showView(backButton);
        RecyclerView recyclerView = (RecyclerView) activity._$_findCachedViewById(com.renbetix.mobile.R.id.recyclerView);
        AppExtensionsKt.showView(recyclerView);
        return Unit.INSTANCE;
    }

    public BottomMenuShowAllJob(PhotoEditorActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BottomMenuShowAllJob(activity, completion);
    }
}
