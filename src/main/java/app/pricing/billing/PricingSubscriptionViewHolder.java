/*
 * A checkable row that shows one Subscription: a label made of title and formatted price, an
 * optional banner, and a checkbox. The constructor inflates the layout, fills the texts, hides the
 * banner when it is null or blank, and starts the row unchecked. setCheckedStateOnView restyles
 * the background, checkbox, label and banner for the given state. Every child lookup goes through
 * findCachedView, so repeat lookups of an id are served from the cache.
 */
package app.pricing.billing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.ext.AppExtensionsKt;
import app.editor2.Subscription;
import app.ui.checkable.CheckableFrameLayout;

import com.renbetix.mobile.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@SuppressLint({"ViewConstructor", "SetTextI18n"})
public final class PricingSubscriptionViewHolder extends CheckableFrameLayout {
    public final Subscription getSubscription() {
        return subscription;
    }

    public PricingSubscriptionViewHolder(Context context, Subscription subscription) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(subscription, "subscription");
        this.subscription = subscription;
        // Inflation must come before any findCachedView call, because lookups search this view's
        // children.
        AppExtensionsKt.inflateView(this, R.layout.viewholder_pricing_subscription, true);
        TextView textView = (TextView) findCachedView(R.id.txtLabel);
        Intrinsics.checkExpressionValueIsNotNull(textView, "txtLabel");
        // For example, title "Monthly" with formatted price "4.99 USD" gives "Monthly: 4.99 USD".
        textView.setText(subscription.title + ": " + subscription.formattedPrice);
        TextView textView2 = (TextView) findCachedView(R.id.txtBanner);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "txtBanner");
        boolean hasBanner = false;
        // A null or whitespace-only banner counts as absent.
        if (subscription.banner != null && !StringsKt.isBlank(subscription.banner)) {
            hasBanner = true;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so a missing banner also takes up no space in the
        // row.
        textView2.setVisibility(hasBanner ? 0 : 8);
        TextView textView3 = (TextView) findCachedView(R.id.txtBanner);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "txtBanner");
        textView3.setText(subscription.banner);
        // Applies the unchecked styling directly, so a new row starts with the passive look and
        // its checkbox cleared.
        setCheckedStateOnView(false);
    }

    public final Subscription subscription;

    // Maps a view id, boxed as an Integer, to the child view found for it; the map is created on
    // the first lookup.
    public HashMap viewCache;

    // Looks up child views by id once and keeps them for later calls.
    public View findCachedView(int resourceId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(resourceId));
        // A null entry, whether the id is absent or a stored search found nothing, triggers a
        // fresh findViewById.
        if (view == null) {
            view = findViewById(resourceId);
            this.viewCache.put(Integer.valueOf(resourceId), view);
        }
        return view;
    }

    // Also called from the constructor with false. When checked, the row gets the active
    // background, a full-opacity bold label, the banner drawable and light banner text. When
    // unchecked, it gets the passive background, a half-faded medium label, no banner background
    // and primary-colored banner text.
    @Override
    public void setCheckedStateOnView(boolean checked) {
        ((ConstraintLayout) findCachedView(R.id.row)).setBackgroundResource(checked ? R.drawable.bkg_pricing_subscription_active : R.drawable.bkg_pricing_subscription_passive);
        CheckBox checkBox = (CheckBox) findCachedView(R.id.checkbox);
        Intrinsics.checkExpressionValueIsNotNull(checkBox, "checkbox");
        checkBox.setChecked(checked);
        TextView textView = (TextView) findCachedView(R.id.txtLabel);
        Intrinsics.checkExpressionValueIsNotNull(textView, "txtLabel");
        textView.setAlpha(checked ? 1.0F : 0.5F);
        TextView textView2 = (TextView) findCachedView(R.id.txtLabel);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "txtLabel");
        textView2.setTypeface(ResourcesCompat.getFont(getContext(), checked ? R.font.wesfy_bold : R.font.wesfy_medium));
        TextView textView3 = (TextView) findCachedView(R.id.txtBanner);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "txtBanner");
        Context receiver = getContext();
        textView3.setBackground(checked ? receiver.getDrawable(R.drawable.bkg_pricing_subscription_banner) : null);
        ((TextView) findCachedView(R.id.txtBanner)).setTextColor(ContextCompat.getColor(getContext(), checked ? R.color.text_light : R.color.primary));
    }
}
