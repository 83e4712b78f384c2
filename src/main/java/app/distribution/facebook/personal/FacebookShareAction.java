/*
 * Hands the saved video to an installed Facebook app once the media is saved. onMediaSaved tries
 * the full app package first, then the lite one, and reports one outcome event through notifyEvent
 * in every case. getShareCode gives the host the fixed request code 43004.
 */
package app.distribution.facebook.personal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.renbetix.mobile.R;

import app.config2.NetworkUtilsKt;
import app.distribution.channel.NativeChannel;
import app.distribution.facebook.FacebookChannelResult;
import app.distribution.facebook.FacebookNotFoundException;
import app.distribution.model.DistributionEvent;
import app.distribution.model.DistributionHost;
import app.distribution.model.DistributionItem;
import channel.state.TimeoutFailedState;

/**
 * Shares to a Facebook Personal account with the native Facebook application.
 */
public final class FacebookShareAction extends NativeChannel {
  public final FacebookPersonalItem item = new FacebookPersonalItem();

  /**
   * The request code to invoke the share with.
   */
  public final int shareCode;

  @Override
  public DistributionItem getItem() {
    return item;
  }

  public FacebookShareAction() {
    shareCode = 43004;
  }

  @Override
  public int getShareCode() {
    return shareCode;
  }

  /**
   * Invokes the native intent.
   *
   * @param delegate the parent.
   * @param fileUri the share video URI.
   */
  @Override
  public void onMediaSaved(DistributionHost delegate, Uri fileUri) {
    Context context = delegate.getContext();
    PackageManager packageManager = context.getPackageManager();
    DistributionEvent state;
    // When both apps are installed the full one wins, since the lite package is checked only after
    // this test fails.
    if (NetworkUtilsKt.isPackageInstalled(packageManager, "com.facebook.katana")) {
      NetworkUtilsKt.shareVideo(context, R.string.distribution_facebook_share_label, fileUri,
          "com.facebook.katana");
      // After the video is handed over, the event reported is
      // FacebookChannelResult.ChannelFailure, the same one FacebookPagesMenuAction reports when it
      // opens its menu.
      state = new FacebookChannelResult.ChannelFailure(this);
    } else if (NetworkUtilsKt.isPackageInstalled(context.getPackageManager(), "com.facebook.lite")) {
      NetworkUtilsKt.shareVideo(context, R.string.distribution_facebook_share_label, fileUri,
          "com.facebook.lite");
      state = new FacebookChannelResult.ChannelFailure(this);
    } else {
      // With neither package installed nothing is launched, and a TimeoutFailedState carrying
      // FacebookNotFoundException is reported instead.
      state = new TimeoutFailedState(this, new FacebookNotFoundException());
    }
    notifyEvent(state);
  }
}
