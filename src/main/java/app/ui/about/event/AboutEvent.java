/*
 * Analytics events for the About screen; each subclass is a singleton carrying its fixed event
 * name.
 */
package app.ui.about.event;

import com.talvelia.promo.events.ReportingEvent;

public abstract class AboutEvent extends ReportingEvent {

  public AboutEvent(String name) {
    super(name);
  }

  public static final class AboutPageViewed extends AboutEvent {

    public static final AboutPageViewed INSTANCE = new AboutPageViewed();

    public AboutPageViewed() {
      super("about page viewed");
    }
  }

}
