/*
 * Bridges an activity-result callback to coroutines by completing the given deferred with the
 * delivered result, so a suspended caller can await it.
 */
package app.ext;

import androidx.activity.result.ActivityResultCallback;

import kotlinx.coroutines.CompletableDeferred;

public final class ResultCallback<O> implements ActivityResultCallback<O> {
    public final CompletableDeferred<O> result;

    public ResultCallback(CompletableDeferred<O> result) {
        this.result = result;
    }

    @Override
    public final void onActivityResult(O result) {
        this.result.complete(result);
    }
}
