/*
 * Record of one finished download: the request's title and url, plus the Uri that the
 * DownloadManager resolved for the file. It does not override equals, so instances compare by
 * identity.
 */
package app.image.download;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadedFile {

    public final String title;
    public final String url;
    public final Uri fileUri;

    public DownloadedFile(String title, String url, Uri fileUri) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        this.title = title;
        this.url = url;
        this.fileUri = fileUri;
    }
}
