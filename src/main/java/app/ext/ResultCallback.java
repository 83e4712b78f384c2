package app.ext;

import androidx.activity.result.ActivityResultCallback;

import l0.a.r;

/**
 * Hands each activity result to result unchanged; nothing is filtered.
 */
public final class ResultCallback<O> implements ActivityResultCallback<O> {
    public final r result;

    public ResultCallback(r result) {
        this.result = result;
    }

    @Override
    public final void onActivityResult(O result) {
        this.result.P(result);
    }
}
