package app.music.filters;

import com.talvelia.promo.music.ui.FiltersActivity;

import w0.Unit;
import w0.w.c.Lambda;

public final class TransitionStarter extends Lambda implements w0.w.b.a
{
    public final FiltersActivity activity;

    public TransitionStarter(FiltersActivity activity)
    {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object f()
    {
        // An activity that postponed its enter transition keeps it on hold until this runs.
        activity.startPostponedEnterTransition();
        return Unit.INSTANCE;
    }
}
