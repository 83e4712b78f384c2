package app.distribution.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.renbetix.mobile.R;

import app.distribution.channel.NativeChannel;
import app.distribution.model.DistributionHost;
import app.distribution.model.DistributionItem;

/**
 * Invokes a share intent that lets the user pick the app to share with.
 */
public final class ShareVideoAction extends NativeChannel {
  /**
   * The original item.
   */
  public final ShareItem item = new ShareItem();

  /**
   * The request code to invoke the share with.
   */
  public final int shareCode;

  @Override
  public DistributionItem getItem() {
    return item;
  }

  /**
   * Invokes the native intent.
   *
   * @param delegate the parent.
   * @param fileUri the share video URI.
   */
  @Override
  public void onMediaSaved(DistributionHost delegate, Uri fileUri) {
    // The state store is closed before the chooser opens; this path sends no event through
    // notifyEvent.
    delegate.getStateStore().close();
    Context context = delegate.getContext();
    // Opens the system chooser with read access granted to the video.
    context.startActivity(Intent.createChooser(new Intent("android.intent.action.SEND").setType("video/*")
            .putExtra("android.intent.extra.STREAM", fileUri).addFlags(1),
        context.getString(R.string.distribution_share_share_label)));
  }

  public ShareVideoAction() {
    // Differs from the Instagram (43003) and Facebook (43004) codes.
    shareCode = 43001;
  }

  @Override
  public int getShareCode() {
    return shareCode;
  }
}
