/*
 * Serializable value that the publish screen returns to its caller. It carries the edited title
 * under the "output" intent extra, which is written by PublishResultHandler and read by
 * PublishContract.parseResult.
 */
package app.publish;

import androidx.annotation.NonNull;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Serializable so it can travel as an intent extra through putExtra and
 * getSerializableExtra.
 */
public final class PublishResult implements Serializable {

    @NonNull public final String title;

    public PublishResult(@NonNull String title) {
        Intrinsics.checkNotNullParameter(title, "newTitle");
        this.title = title;
    }
}
