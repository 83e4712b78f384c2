/*
 * Tracking event for an advanced-setting switch, sent to the DEFAULT tracker as "advanced setting
 * toggle clicked" with the target state and the setting's label.
 */
package app.account.setting;

import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import kotlin.Pair;

public final class AdvancedSettingToggled extends EventList {

    public enum AdvancedSetting {
        AUTOPLAY_VIDEOS("autoplay videos"),
        DARK_MODE("dark mode");
        
        public final String label;

        AdvancedSetting(String str) {
            this.label = str;
        }
    }

    public AdvancedSettingToggled(boolean turnOn, AdvancedSetting advancedSetting) {
        // Example: (true, DARK_MODE) reports toTurnOn=true and advancedSetting="dark mode".
        super(new Pair[]{new Pair(TrackerType.DEFAULT, new ReportingEvent2("advanced setting toggle clicked", new Pair[]{new Pair("toTurnOn", Boolean.valueOf(turnOn)), new Pair("advancedSetting", advancedSetting.label)}))});
    }
}
