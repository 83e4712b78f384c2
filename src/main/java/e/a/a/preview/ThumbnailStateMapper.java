/*
 * Combines the latest bitmap, playback state and error flag into one BitmapResult. An error flag
 * of true wins and yields Failed with the bitmap. Otherwise the PlayerState ordinal picks Partial,
 * Empty or Placeholder. A null state or any other ordinal yields Ready.
 */
package e.a.a.preview;

import android.graphics.Bitmap;

import app.home.BitmapResult;
import app.playback.PlaybackState;
import e.a.a.playback.PlayerState;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThumbnailStateMapper extends Lambda implements Function3 {
    public static final ThumbnailStateMapper INSTANCE = new ThumbnailStateMapper();

    public ThumbnailStateMapper() {
        super(3);
    }

    @Override
    public Object invoke(Object bitmapValue, Object playbackValue, Object errorValue) {
        BitmapResult result;
        Bitmap bitmap = (Bitmap) bitmapValue;
        PlaybackState playbackState = (PlaybackState) playbackValue;
        // areEqual treats a null flag as no error.
        if (Intrinsics.areEqual((Boolean) errorValue, Boolean.TRUE)) {
            result = new BitmapResult.Failed(bitmap);
        } else {
            PlayerState state = playbackState != null ? playbackState.getState() : null;
            if (state != null) {
                // Matching goes by declaration position in PlayerState: ordinal 0 gives Partial,
                // 2, 3 and 5 give Empty, and 7 gives Placeholder, so reordering that enum changes
                // this mapping.
                int ordinal = state.ordinal();
                if (ordinal == 0) {
                    return new BitmapResult.Partial(bitmap);
                }
                if (ordinal == 5) {
                    return BitmapResult.Empty.INSTANCE;
                }
                if (ordinal == 7) {
                    return new BitmapResult.Placeholder(bitmap);
                }
                if (ordinal == 2 || ordinal == 3) {
                    return BitmapResult.Empty.INSTANCE;
                }
            }
            result = new BitmapResult.Ready(bitmap);
        }
        return result;
    }
}
