package app.ui.cancel.event;

import com.talvelia.promo.events.ReportingEvent;

public abstract class CancellationEvent extends ReportingEvent {

  public CancellationEvent(String name) {
    super(name);
  }

  public static final class LinkToCancellationClicked extends CancellationEvent {

    public static final LinkToCancellationClicked INSTANCE = new LinkToCancellationClicked();

    public LinkToCancellationClicked() {
      // This string is the reported event name; the class name does not affect it.
      super("link to cancellation page clicked");
    }
  }

}
