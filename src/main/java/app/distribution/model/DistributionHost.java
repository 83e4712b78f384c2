/*
 * Contract for the object that hosts the distribution channels. It supplies the context, lifecycle
 * scope, navigator, user, video, the event and choice callbacks, a store for the menu state, the
 * getters named analytics and theme, and a bind method that takes a DistributionItem.
 */
package app.distribution.model;

import android.content.Context;

import app.image.download.DownloadTracker;
import app.permission.PermissionRequester;
import app.ui.callback.ResultCallback;
import app.ui.navigation.Navigator;
import app.distribution.channel.DistributionMenu;
import app.model.video.Video;
import app.model.video.VideoId;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.LifecycleCoroutineScope;

public interface DistributionHost {
    void bind(DistributionItem item);

    PermissionRequester getAnalytics();

    /**
     * Same shape as NoOpChoiceHandler: an event plus a no-argument callback.
     */
    Function2<DistributionEvent, Function0<Unit>, Unit> getChoices();

    Context getContext();

    Function1<DistributionEvent, Unit> getEvents();

    LifecycleCoroutineScope getLifecycle();

    Navigator getScreenStarter();

    ResultCallback<DistributionMenu> getStateStore();

    DownloadTracker getTheme();

    VideoId getUser();

    Video getVideo();
}
