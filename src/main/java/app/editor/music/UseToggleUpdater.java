/*
 * Coroutine block that sets a row's imgUse check state to each flag it receives, and leaves the
 * control enabled only while it is unchecked. create and invoke each build a new instance for the
 * same holder and store the flag in checked. invoke applies the flag at once on that copy and
 * returns Unit. invokeSuspend applies the flag stored by create. Nothing in the body suspends.
 */
package app.editor.music;

import app.ext.AppExtensionsKt;
import com.renbetix.mobile.R;
import com.talvelia.promo.music.ui.editor.CheckableImageView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.editor.music.MusicItemViewHolder$bind$8", f = "MusicItemViewHolder.kt", l = {}, m = "invokeSuspend")
public final class UseToggleUpdater extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    // Flag for this run; create or invoke writes it before the body reads it.
    public boolean checked;
    // Row whose item view holds the imgUse control.
    public final /* synthetic */ MusicItemViewHolder holder;

    public UseToggleUpdater(MusicItemViewHolder musicItemViewHolder, Continuation completion) {
        super(2, completion);
        this.holder = musicItemViewHolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        UseToggleUpdater useToggleUpdater = new UseToggleUpdater(this.holder, completion);
        // The argument must be a Boolean, or the cast fails.
        useToggleUpdater.checked = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) useToggleUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Boolean bool, Continuation<? super Unit> continuation) {
        boolean booleanValue = bool.booleanValue();
        Continuation<? super Unit> completion = continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Runs the invokeSuspend body inline on a fresh copy, so this instance's checked field is
        // left alone.
        UseToggleUpdater useToggleUpdater = new UseToggleUpdater(this.holder, completion);
        useToggleUpdater.checked = booleanValue;
        Unit unit = Unit.INSTANCE;
        AppExtensionsKt.throwOnFailure(unit);
        boolean z = useToggleUpdater.checked;
        MusicItemViewHolder musicItemViewHolder = useToggleUpdater.holder;
        int i = MusicItemViewHolder.viewType;
        // imgUse is looked up again on every run instead of being cached.
        CheckableImageView checkableImageView = (CheckableImageView) musicItemViewHolder.itemView.findViewById(R.id.imgUse);
        checkableImageView.setChecked(z);
        // Checked means disabled, so the control cannot be unchecked by tapping it. A later false
        // flag re-enables it.
        checkableImageView.setEnabled(!z);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        boolean z = this.checked;
        MusicItemViewHolder musicItemViewHolder = this.holder;
        int i = MusicItemViewHolder.viewType;
        CheckableImageView checkableImageView = (CheckableImageView) musicItemViewHolder.itemView.findViewById(R.id.imgUse);
        checkableImageView.setChecked(z);
        // Same rule as in invoke: the control is enabled only while unchecked.
        checkableImageView.setEnabled(!z);
        return Unit.INSTANCE;
    }
}
