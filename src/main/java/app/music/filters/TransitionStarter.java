/*
 * A no-argument callback that resumes the activity's postponed enter transition, so whoever holds
 * it decides when that happens.
 */
package app.music.filters;

import com.talvelia.promo.music.ui.FiltersActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TransitionStarter extends Lambda implements kotlin.jvm.functions.Function0
{
    public final FiltersActivity activity;

    public TransitionStarter(FiltersActivity activity)
    {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke()
    {
        activity.startPostponedEnterTransition();
        return Unit.INSTANCE;
    }
}
