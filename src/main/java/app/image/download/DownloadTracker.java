/*
 * Holds the shared state for downloads made through the system DownloadManager: a map from each
 * pending DownloadRequest to the coroutine continuation awaiting it, a set of completed files, and
 * one completion receiver. When the receiver reports a result for an id, the callback built here
 * finds the matching request, records the file if the download succeeded, resumes the waiting
 * continuation with the result, and drops the request. CancelDownloadAction performs the same
 * removal on cancellation. Both paths unregister the receiver when the map becomes empty.
 */
package app.image.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.config2.NetworkUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;

public final class DownloadTracker {
    public final Context context;
    public final String dir;

    public final DownloadManager manager;
    public final DownloadCompleteReceiver receiver;
    /**
     * Iterates in insertion order and uses request value equality as keys, so two requests with
     * identical id, title and url share one entry.
     */
    public final Map<DownloadRequest, CancellableContinuation<DownloadResult>> pendingRequests;
    public final DownloadedFileSet completedFiles;

    public DownloadTracker(Context context, String dir) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dir, "dir");
        this.context = context;
        this.dir = dir;
        this.pendingRequests = new LinkedHashMap<>();
        DownloadManager downloadManager = NetworkUtilsKt.getDownloadManager(context);
        // Construction fails here if no DownloadManager is available, so manager is non-null for
        // the object's lifetime.
        Intrinsics.checkNotNull(downloadManager);
        this.manager = downloadManager;
        this.completedFiles = new DownloadedFileSet();

        final class OnDownloadCompleted extends Lambda implements Function2 {

            OnDownloadCompleted() {
                super(2);
            }

            @Override
            public Object invoke(Object idArg, Object resultArg) {
                long id = ((Number) idArg).longValue();
                DownloadResult result = (DownloadResult) resultArg;
                Intrinsics.checkNotNullParameter(result, "result");
                // Finds the request by a linear scan on id; if several requests share an id, the
                // first one inserted is matched.
                Iterator<DownloadRequest> iterator = DownloadTracker.this.pendingRequests.keySet().iterator();

                DownloadRequest request = null;
                while (iterator.hasNext()) {
                    DownloadRequest candidate = iterator.next();
                    if (candidate.id == id) {
                        request = candidate;
                        break;
                    }
                }

                if (request != null) {
                    DownloadTracker tracker = DownloadTracker.this;
                    DownloadResult.DownloadSuccess success;
                    if (result instanceof DownloadResult.DownloadSuccess) {
                        success = (DownloadResult.DownloadSuccess) result;
                    } else {
                        success = null;
                    }

                    if (success != null) {
                        DownloadedFileSet fileSet = tracker.completedFiles;
                        String title = request.title;
                        String url = request.url;
                        Uri fileUri = success.fileUri;
                        Objects.requireNonNull(fileSet);
                        Intrinsics.checkNotNullParameter(title, "title");
                        Intrinsics.checkNotNullParameter(url, "url");
                        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
                        // Only successes are recorded. DownloadedFile keeps identity equality, so
                        // repeated completions of the same file are all kept as separate entries.
                        fileSet.files.add(new DownloadedFile(title, url, fileUri));
                    }

                    // The result reaches the suspended caller before its entry is removed from the
                    // map.
                    Continuation<DownloadResult> continuation = tracker.pendingRequests.get(request);
                    if (continuation != null) {
                        continuation.resumeWith(result);
                    }

                    tracker.pendingRequests.remove(request);
                    // With the last pending request gone, the tracker stops listening for
                    // completion broadcasts.
                    if (tracker.pendingRequests.isEmpty()) {
                        tracker.context.unregisterReceiver(tracker.receiver);
                    }
                }

                return Unit.INSTANCE;
            }
        }

        // Every completion this receiver reports is routed into the callback above.
        this.receiver = new DownloadCompleteReceiver(new OnDownloadCompleted());
    }

}
