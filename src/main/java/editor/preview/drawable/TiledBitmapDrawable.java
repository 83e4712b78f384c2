/*
 * Fills its bounds with a row of frames cut from one bitmap whose frames sit side by side, each
 * tileSize wide. On a bounds change it sizes one slot from the bounds height and aspect, and
 * counts how many slots cover the width. Drawing walks those slots left to right, picks a frame
 * spread evenly across the bitmap's columns, crops it and scales it into the slot. The crop is a
 * fixed middle band when frames are taller than tileSize; otherwise it is an aspect-shaped window
 * around focus.
 */
package editor.preview.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.ext.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TiledBitmapDrawable extends Drawable {
    public final float aspect;
    public final Bitmap bitmap;
    public final int columns;
    public final RectF destRect = new RectF();
    public final PointF focus = new PointF();
    public final Paint paint = new Paint();
    public final float scaleRatio;
    public final Rect srcRect = new Rect();
    public final int tileSize;
    public int tileCount;
    /**
     * Fractions of a frame: the full width and the band from 22% to 78% of its height.
     */
    public final RectF visibleRegion = new RectF(0.0f, 0.22f, 1.0f, 0.78f);

    @Override
    public int getOpacity() {
        // -1 is PixelFormat.OPAQUE.
        return -1;
    }

    @Override
    public void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    public TiledBitmapDrawable(Bitmap bitmap, int tileSize, float aspect) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
        this.tileSize = tileSize;
        this.aspect = aspect;
        this.columns = this.bitmap.getWidth() / this.tileSize;
        this.scaleRatio = ((float) this.tileSize) / ((float) this.bitmap.getHeight());
        this.paint.setFilterBitmap(true);
    }

    @Override
    public void onBoundsChange(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "bounds");
        int tileWidth = AppExtensionsKt.roundFloatToInt(((float) rect.height()) / this.aspect);
        // With aspect 0.5625 and bounds 1000 by 90, the slot is 160 wide and ceil(6.25) gives 7
        // slots.
        this.tileCount = (int) ((float) Math.ceil((double) (((float) rect.width()) / ((float) tileWidth))));
        this.destRect.set(0.0f, 0.0f, (float) tileWidth, (float) rect.height());
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        this.destRect.offsetTo((float) getBounds().left, (float) getBounds().top);
        int i = 0;
        // Slots go on while their left edge is not past the right edge, so the last one may stick
        // out; quickReject skips slots outside the clip.
        while (this.destRect.left <= ((float) getBounds().right)) {
            if (!canvas.quickReject(this.destRect, Canvas.EdgeType.BW)) {
                // With 20 columns and 7 slots, slot 3 uses column (int)(2.857 × 3) = 8.
                int column = (int) (((float) this.columns) / ((float) this.tileCount) * ((float) i));
                this.srcRect.set(0, 0, this.tileSize, this.bitmap.getHeight());
                this.srcRect.offset(this.tileSize * column, 0);
                if (this.scaleRatio < 1.0f) {
                    Rect rect = this.srcRect;
                    // For a 200-high frame, the band starts 44 pixels down and is about 112 high,
                    // keeping the full width.
                    int width = (int) (((float) rect.width()) * this.visibleRegion.width());
                    int height = (int) (((float) rect.height()) * this.visibleRegion.height());
                    rect.left = (rect.left + ((int) (((float) rect.width()) * this.visibleRegion.left))) - 0;
                    rect.right = (rect.left + width) + 0;
                    rect.top = (rect.top + ((int) (((float) rect.height()) * this.visibleRegion.top))) - 0;
                    rect.bottom = (rect.top + height) + 0;
                } else {
                    Rect cropRect = this.srcRect;
                    PointF pointF = this.focus;
                    float f = this.aspect;
                    // For a 200 by 100 frame with aspect 1.5, halfWidth is 75 and halfHeight is
                    // 50.
                    int halfWidth = f >= 1.0f ? AppExtensionsKt.roundFloatToInt((((float) cropRect.height()) * f) / 2.0f) : cropRect.width() / 2;
                    int halfHeight = f >= 1.0f ? cropRect.height() / 2 : AppExtensionsKt.roundFloatToInt((((float) cropRect.width()) / f) / 2.0f);
                    int centerX = cropRect.left + AppExtensionsKt.roundFloatToInt(((float) cropRect.width()) * pointF.x);
                    // The clamps keep the window inside the frame. With focus x 0.5 the centre is
                    // 100 in, between the limits 75 and 125, so the crop spans 25 to 175.
                    if (centerX < cropRect.left + halfWidth) {
                        centerX = cropRect.left + halfWidth;
                    }
                    if (centerX > cropRect.right - halfWidth) {
                        centerX = cropRect.right - halfWidth;
                    }
                    int centerY = cropRect.top + AppExtensionsKt.roundFloatToInt(((float) cropRect.height()) * pointF.y);
                    if (centerY < cropRect.top + halfHeight) {
                        centerY = cropRect.top + halfHeight;
                    }
                    if (centerY > cropRect.bottom - halfHeight) {
                        centerY = cropRect.bottom - halfHeight;
                    }
                    cropRect.left = centerX - halfWidth;
                    cropRect.right = centerX + halfWidth;
                    cropRect.top = centerY - halfHeight;
                    cropRect.bottom = centerY + halfHeight;
                }
                canvas.drawBitmap(this.bitmap, this.srcRect, this.destRect, this.paint);
            }
            this.destRect.offset(this.destRect.width(), 0.0f);
            i++;
        }
    }
}
