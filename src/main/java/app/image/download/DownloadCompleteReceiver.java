/*
 * Turns a DownloadManager completion broadcast into a DownloadResult, which it passes with the
 * download id to the onCompleted callback. It first queries the download's status by id. A
 * successful status triggers a second query that resolves the downloaded file's Uri and yields
 * DownloadSuccess. Any other status, a missing manager or cursor, or an unresolved Uri yields
 * DownloadFailure carrying the status, which may be null. Broadcasts with another action, or
 * without a non-negative id, are ignored.
 */
package app.image.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import app.config2.NetworkUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadCompleteReceiver extends BroadcastReceiver {

    public final Function2<Long, DownloadResult, Unit> onCompleted;

    public DownloadCompleteReceiver(Function2<? super Long, ? super DownloadResult, Unit> onCompleted) {
        Intrinsics.checkNotNullParameter(onCompleted, "onCompleted");
        this.onCompleted = (Function2<Long, DownloadResult, Unit>) onCompleted;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.DOWNLOAD_COMPLETE")) {
            long extraId = intent.getLongExtra("extra_download_id", -1L);
            // -1 is the default when the extra is absent, so any negative id counts as no id and
            // the broadcast is dropped.
            Long downloadId = extraId >= 0L ? extraId : null;
            if (downloadId != null) {
                long id = downloadId;
                DownloadManager.Query query = (new DownloadManager.Query()).setFilterById(id);
                DownloadManager manager = NetworkUtilsKt.getDownloadManager(context);
                Cursor cursor;
                if (manager != null) {
                    cursor = manager.query(query);
                } else {
                    cursor = null;
                }

                Integer status;
                if (cursor != null) {
                    // Moves from before the first row onto it. If the query matched nothing, the
                    // read below throws and is swallowed, leaving status null.
                    cursor.moveToNext();
                    try (Cursor statusCursor = cursor) {
                        CursorStatusReader block = new CursorStatusReader(statusCursor);
                        Intrinsics.checkNotNullParameter(block, "block");
                        Object result = null;
                        // Any failure while reading the status, such as an empty cursor, becomes
                        // an unknown (null) status instead of propagating.
                        try {
                            result = block.invoke();
                        } catch (Throwable ignored) {
                        }
                        status = (Integer) result;
                    }
                } else {
                    status = null;
                }

                // 8 is DownloadManager.STATUS_SUCCESSFUL
                if (status == null || status != 8) {
                    // The failure carries the raw status, so callers can tell a reported status
                    // apart from one that could not be read (null).
                    this.onCompleted.invoke(id, new DownloadResult.DownloadFailure(status));
                } else {
                    // A fresh query is needed because try-with-resources has already closed the
                    // first cursor.
                    DownloadManager.Query fileQuery = (new DownloadManager.Query()).setFilterById(id);
                    DownloadManager fileManager = NetworkUtilsKt.getDownloadManager(context);
                    Cursor fileCursor;
                    if (fileManager != null) {
                        fileCursor = fileManager.query(fileQuery);
                    } else {
                        fileCursor = null;
                    }

                    Uri fileUri = null;
                    if (fileCursor != null) {
                        fileCursor.moveToNext();
                        try (Cursor uriCursor = fileCursor) {
                            DownloadManager uriManager = NetworkUtilsKt.getDownloadManager(context);
                            fileUri = uriManager != null
                                    ? uriManager.getUriForDownloadedFile(uriCursor.getLong(uriCursor.getColumnIndex("_id")))
                                    : null;
                        }
                    }

                    if (fileUri != null) {
                        this.onCompleted.invoke(id, new DownloadResult.DownloadSuccess(fileUri));
                    } else {
                        // A successful status without a resolvable Uri is still reported as a
                        // failure, here carrying status 8.
                        this.onCompleted.invoke(id, new DownloadResult.DownloadFailure(status));
                    }
                }
            }

        }
    }
}
