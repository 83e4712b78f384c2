/*
 * Coroutine block that sets a row's chkFavorite check state to each favourite flag it receives.
 * Both create and invoke build a new instance bound to the same item view and store the flag in
 * favorite. invokeSuspend applies the stored flag. invoke repeats the same body on the new
 * instance and returns Unit without calling invokeSuspend. The body has no suspension point, so
 * every run completes in one step.
 */
package app.editor.music;

import android.view.View;

import app.ext.AppExtensionsKt;
import com.renbetix.mobile.R;
import com.talvelia.promo.music.ui.editor.CheckableImageView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.editor.music.MusicItemViewHolder$bind$9$1", f = "MusicItemViewHolder.kt", l = {}, m = "invokeSuspend")
public final class FavoriteToggleUpdater extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    // Item view whose chkFavorite child is updated; every copy made by create or invoke shares it.
    public final /* synthetic */ View $this_with;
    // Flag for this run; create or invoke writes it before the body reads it.
    public boolean favorite;

    public FavoriteToggleUpdater(View view, Continuation completion) {
        super(2, completion);
        this.$this_with = view;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        FavoriteToggleUpdater favoriteToggleUpdater = new FavoriteToggleUpdater(this.$this_with, completion);
        // The argument must be a Boolean, or the cast fails.
        favoriteToggleUpdater.favorite = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) favoriteToggleUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Boolean bool, Continuation<? super Unit> continuation) {
        boolean booleanValue = bool.booleanValue();
        Continuation<? super Unit> completion = continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Runs the invokeSuspend body inline on a fresh copy, so this instance's favorite field
        // stays unchanged.
        FavoriteToggleUpdater favoriteToggleUpdater = new FavoriteToggleUpdater(this.$this_with, completion);
        favoriteToggleUpdater.favorite = booleanValue;
        Unit unit = Unit.INSTANCE;
        AppExtensionsKt.throwOnFailure(unit);
        boolean z = favoriteToggleUpdater.favorite;
        CheckableImageView checkableImageView = (CheckableImageView) favoriteToggleUpdater.$this_with.findViewById(R.id.chkFavorite);
        // Fails fast if the item view has no chkFavorite child.
        Intrinsics.checkNotNullExpressionValue(checkableImageView, "chkFavorite");
        checkableImageView.setChecked(z);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        // Applies the flag stored by create.
        boolean z = this.favorite;
        CheckableImageView checkableImageView = (CheckableImageView) this.$this_with.findViewById(R.id.chkFavorite);
        Intrinsics.checkNotNullExpressionValue(checkableImageView, "chkFavorite");
        checkableImageView.setChecked(z);
        return Unit.INSTANCE;
    }
}
