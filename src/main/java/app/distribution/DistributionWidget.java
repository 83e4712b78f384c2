/*
 * Builds the two parts of a distribution sheet from one set of inputs. One is a DistributionMenu
 * with a string-resource title, a string-resource cancel label and the given channels. The other
 * is a DistributionDialog that receives the activity, navigator, video data, animator, directory
 * string and both callbacks. The constructor does all the work and keeps no other state. It
 * rejects a null object argument before building either part.
 */
package app.distribution;

import androidx.activity.ComponentActivity;

import app.image2.TextPlaceholder;
import app.distribution.dialog.DistributionDialog;
import app.ui.animation.ContentAnimator;
import app.ui.navigation.Navigator;
import app.distribution.model.DistributionEvent;
import app.distribution.channel.DistributionChannel;
import app.distribution.channel.DistributionMenu;
import app.model.video.Video;
import app.model.video.VideoId;

import com.renbetix.mobile.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DistributionWidget {
    public final DistributionDialog adapter;
    public final DistributionMenu header;

    public DistributionWidget(ComponentActivity componentActivity, int i, Navigator navigator, VideoId videoId, Video video, ContentAnimator contentAnimator, String str, Function1<? super DistributionEvent, Unit> function1, Function2<? super DistributionEvent, ? super Function0<Unit>, Unit> function2, List<? extends DistributionChannel<?>> list) {
        Intrinsics.checkNotNullParameter(componentActivity, "activity");
        Intrinsics.checkNotNullParameter(navigator, "screenStarter");
        Intrinsics.checkNotNullParameter(videoId, "user");
        Intrinsics.checkNotNullParameter(video, "video");
        Intrinsics.checkNotNullParameter(contentAnimator, "animator");
        Intrinsics.checkNotNullParameter(str, "directory");
        Intrinsics.checkNotNullParameter(function1, "events");
        Intrinsics.checkNotNullParameter(function2, "choices");
        Intrinsics.checkNotNullParameter(list, "channels");
        Intrinsics.checkNotNullParameter(list, "channels");
        // The menu's third argument is null, so the menu gets only the title text, the cancel text
        // and the channel list.
        this.header = new DistributionMenu(new TextPlaceholder.ResourceTextPlaceholder(R.string.distribution_title), new TextPlaceholder.ResourceTextPlaceholder(R.string.distribution_cancel), null, list);
        // The int argument goes to the dialog without a check, since a primitive cannot be null;
        // the channel list goes only to the menu.
        this.adapter = new DistributionDialog(componentActivity, i, navigator, videoId, video, contentAnimator, str, function1, function2);
    }
}
