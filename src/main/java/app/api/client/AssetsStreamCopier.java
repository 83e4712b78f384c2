/*
 * Adapts a stream copy to a one-argument function: invoke passes each InputStream to
 * AppExtensionsKt.copyStream, with the output stream fixed at construction, and returns its Long.
 * EditorServiceClient.downloadAssetsList passes one to readResponse.
 */
package app.api.client;

import app.ext.AppExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.InputStream;
import java.io.OutputStream;

public final class AssetsStreamCopier extends Lambda<Long> implements Function1<InputStream, Long> {
    public final OutputStream outputStream;

    public AssetsStreamCopier(OutputStream outputStream) {
        super(1);
        this.outputStream = outputStream;
    }

    @Override
    public Long invoke(InputStream it) {
        return AppExtensionsKt.copyStream(it, outputStream, 0, 2);
    }
}
