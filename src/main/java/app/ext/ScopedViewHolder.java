/*
 * RecyclerView holder, inflated from a layout resource, that runs image work in a scope made from
 * an outer scope plus its own job. setScope must be called before getImagesScope, and cancelJobs
 * cancels the work started under that job.
 */
package app.ext;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CompletableJob;

public abstract class ScopedViewHolder extends RecyclerView.ViewHolder {
    public CoroutineScope scope;
    public final CompletableJob job = AppExtensionsKt.newJob(null, 1);

    public ScopedViewHolder(ViewGroup parent, int layoutRes) {
        super(AppExtensionsKt.inflateView(parent, layoutRes, false));
    }

    public final CoroutineScope getImagesScope() {
        CoroutineScope scope = this.scope;
        if (scope == null) {
            // If getImagesScope is read before setScope, this throws an uninitialized-property
            // exception, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("scope");
            throw null;
        }
        return AppExtensionsKt.scopeWith(scope, job);
    }

    public final void setScope(CoroutineScope scope) {
        this.scope = scope;
    }

    public final void cancelJobs() {
        AppExtensionsKt.cancelAllChildren(job, null, 1, null);
    }
}
