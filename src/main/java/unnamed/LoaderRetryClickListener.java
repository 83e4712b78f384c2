/*
 * Click handler that forwards a click to a PreviewSurface: kind 0 calls onRetry, 1 calls onCancel
 * and 2 calls onClose.
 */
package unnamed;

import android.view.View;

import e.a.a.preview.PreviewSurface;

public final class LoaderRetryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object controller;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ((PreviewSurface) this.controller).onRetry();
        } else if (i == 1) {
            ((PreviewSurface) this.controller).onCancel();
        } else if (i == 2) {
            ((PreviewSurface) this.controller).onClose();
        } else {
            // Any other kind throws NullPointerException. A controller that is not a
            // PreviewSurface throws ClassCastException.
            throw null;
        }
    }

    public LoaderRetryClickListener(int kind, Object controller) {
        this.kind = kind;
        this.controller = controller;
    }
}
