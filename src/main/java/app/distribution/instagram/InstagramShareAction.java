/*
 * Hands the saved video to the Instagram app once the media is saved, and getShareCode gives the
 * host the fixed request code 43003. Only one package is checked. Unlike the Facebook channel, a
 * successful handoff sends no event, so notifyEvent is called only when the app is missing.
 */
package app.distribution.instagram;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.renbetix.mobile.R;

import app.config2.NetworkUtilsKt;
import app.distribution.channel.NativeChannel;
import app.distribution.model.DistributionHost;
import app.distribution.model.DistributionItem;
import channel.state.TimeoutFailedState;

/**
 * Shares to Instagram with the native Instagram application.
 */
public final class InstagramShareAction extends NativeChannel {
  public final InstagramShareItem item = new InstagramShareItem();

  /**
   * The request code to invoke the share with.
   */
  public final int shareCode;

  @Override
  public DistributionItem getItem() {
    return item;
  }

  public InstagramShareAction() {
    shareCode = 43003;
  }

  @Override
  public int getShareCode() {
    return shareCode;
  }

  @Override
  public void onMediaSaved(DistributionHost delegate, Uri fileUri) {
    Context context = delegate.getContext();
    PackageManager packageManager = context.getPackageManager();
    if (NetworkUtilsKt.isPackageInstalled(packageManager, "com.instagram.android")) {
      NetworkUtilsKt.shareVideo(context, R.string.distribution_instagram_share_label, fileUri,
          "com.instagram.android");
    } else {
      // With the app absent nothing is launched; the failure state wraps
      // InstagramNotFoundException so the host receives a specific cause.
      notifyEvent(new TimeoutFailedState(this, new InstagramNotFoundException()));
    }
  }
}
