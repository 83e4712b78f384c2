/*
 * Accessors for general values that implementers supply, such as battery level, mute mode,
 * orientation and signal strength.
 */
package com.talvelia.promo.events;

public interface GeneralProperties {
    String getAppScreen();

    int getBatteryLevel();

    boolean getMuteMode();

    String getOrientationMode();

    String getPagePlatform();

    int getSignalStrength();

    boolean isAppUp();

    boolean isAutoPlay();
}
