/*
 * Analytics events for the cancellation screen; each subclass is a singleton with a fixed event
 * name.
 */
package app.ui.cancel.event;

import com.talvelia.promo.events.ReportingEvent;

public abstract class CancellationEvent extends ReportingEvent {

  public CancellationEvent(String name) {
    super(name);
  }

  public static final class OpenPlayStoreClicked extends CancellationEvent {

    public static final OpenPlayStoreClicked INSTANCE = new OpenPlayStoreClicked();

    public OpenPlayStoreClicked() {
      // This string is the name analytics records, and it is independent of the class name.
      super("link to cancellation page clicked");
    }
  }

}
