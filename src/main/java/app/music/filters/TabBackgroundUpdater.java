/*
 * A one-argument callback that, given whether a filter tab is selected, switches that tab's view
 * background in the activity's tab layout between a highlighted and a base drawable. The tab is
 * the one at the index fixed at construction.
 */
package app.music.filters;

import android.view.View;

import app.ext.AppExtensionsKt;

import com.renbetix.mobile.R;
import com.talvelia.promo.music.ui.FiltersActivity;
import com.talvelia.ui.custom.CustomTabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabBackgroundUpdater extends Lambda implements Function1
{
    public final FiltersActivity activity;
    public final int tabIndex;

    public TabBackgroundUpdater(FiltersActivity activity, int tabIndex)
    {
        super(1);
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override
    public Object invoke(Object p1)
    {
		Boolean isSelected = (Boolean) p1;
		CustomTabLayout.Tab tab = ((CustomTabLayout) activity.findCachedView(R.id.tabs)).getTabAt(tabIndex);
		// If the layout has no tab at that index, the call does nothing.
		if (tab != null)
		{
					FiltersActivity activity = this.activity;
						// A null selection flag throws here, so the value must always be present.
						Intrinsics.checkNotNullExpressionValue(isSelected, "it");
						boolean selected = isSelected.booleanValue();

							CustomTabLayout tabs = (CustomTabLayout) activity.findCachedView(R.id.tabs);
							Intrinsics.checkNotNullExpressionValue(tabs, "tabs");
							// The view is looked up by the position stored in the tab just
							// fetched.
							View view = AppExtensionsKt.getTabViewAt(tabs, tab.position);
							Intrinsics.checkNotNullExpressionValue(view, "tabs.getTabViewAt(position)");
							int drawableId = selected? R.drawable.bkg_music_filters_tab:R.drawable.bkg_music_filters_tab_base;

								Intrinsics.checkNotNullParameter(activity, "$this$getDrawableCompat");
								// The drawable is loaded again through ContextCompat on every
								// call, using the activity as context.
								view.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, drawableId));
							
						}
		
            return Unit.INSTANCE;
    }
}
