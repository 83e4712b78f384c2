/*
 * Push-style source of VideoState values for one observer, implemented by VideoServiceBinder.
 */
package app.promo.video;

import androidx.lifecycle.Observer;

public interface VideoStateSource {
    void observe(Observer<VideoState> observer);
}
