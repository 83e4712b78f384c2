/*
 * Fills the billing-terms dialog. The message is formatted with the first non-annual plan's price
 * and then the first annual plan's price, confirm dismisses the dialog, and the terms and privacy
 * links go to ManageSubscriptionClickListener with codes 0 and 1. If either kind of plan is
 * missing, it throws NoSuchElementException before any click handler is set.
 */
package app.profile.managesubscription;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.renbetix.mobile.R;
import com.talvelia.promo.profile.manage_subscription.ManageSubscriptionActivity;

import app.editor2.Subscription;
import app.editor2.SubscriptionList;

import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.ManageSubscriptionClickListener;

public final class SubscriptionDialogBinder extends Lambda<Unit> implements Function1<Dialog, Unit> {
  public final ManageSubscriptionActivity activity;
  public final SubscriptionList plans;

  public SubscriptionDialogBinder(ManageSubscriptionActivity activity, SubscriptionList plans) {
    super(1);
    this.activity = activity;
    this.plans = plans;
  }

  @Override
  public Unit invoke(Dialog dialog) {
    TextView message = dialog.findViewById(R.id.message);
    Activity activity = this.activity;
    // Slot 0 takes the non-annual price and slot 1 the annual price, the order the format string
    // gets them in.
    Object[] objArr = new Object[2];
    SubscriptionList list = this.plans;
    // First the price of the non-annual plan, then the price of the annual plan.
    for (Subscription next : list.list) {
      // Only the first non-annual plan matters, because the inner search returns or throws either
      // way.
      if (!next.isAnnual) {
        objArr[0] = next.formattedPrice;
        SubscriptionList list1 = this.plans;
        for (Subscription next2 : list1.list) {
          // Example: for plans [annual 50, monthly 5] the args become [5, 50].
          if (next2.isAnnual) {
            objArr[1] = next2.formattedPrice;
            message.setText(activity.getString(com.renbetix.mobile.R.string.billing_terms_content, objArr));
            dialog.findViewById(R.id.confirm).setOnClickListener(new DismissDialogListener(dialog));
            dialog.findViewById(R.id.tos).setOnClickListener(new ManageSubscriptionClickListener(0, this, dialog));
            dialog.findViewById(R.id.privacy).setOnClickListener(new ManageSubscriptionClickListener(1, this, dialog));
            return Unit.INSTANCE;
          }
        }
        // Reached when a non-annual plan exists but no plan is annual.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
      }
    }
    // Reached when there is no non-annual plan, including an empty list.
    throw new NoSuchElementException("Collection contains no element matching the predicate.");
  }
}
