/*
 * Analytics events for the subscription screen. Each subclass is a singleton whose fixed name is
 * passed to ReportingEvent, and that string, not the class name, is what gets reported.
 */
package app.ui.subscription.event;

import com.talvelia.promo.events.ReportingEvent;

public abstract class SubscriptionEvent extends ReportingEvent {

  public SubscriptionEvent(String name) {
    super(name);
  }

  public static final class BillingTermsClicked extends SubscriptionEvent {

    public static final BillingTermsClicked INSTANCE = new BillingTermsClicked();

    public BillingTermsClicked() {
      super("billing terms clicked");
    }
  }

  public static final class ChatWithSupportClicked extends SubscriptionEvent {

    public static final ChatWithSupportClicked INSTANCE = new ChatWithSupportClicked();

    public ChatWithSupportClicked() {
      super("chat with support clicked");
    }
  }

  public static final class CancelOptionChosen extends SubscriptionEvent {

    public static final CancelOptionChosen INSTANCE = new CancelOptionChosen();

    public CancelOptionChosen() {
      super("cancel option chosen");
    }
  }

  public static final class ChangePlanClicked extends SubscriptionEvent {

    public static final ChangePlanClicked INSTANCE = new ChangePlanClicked();

    public ChangePlanClicked() {
      // The reported name here reads change plan iteration clicked, which does not match the class
      // name; renaming the class leaves it unchanged.
      super("change plan iteration clicked");
    }
  }

}
