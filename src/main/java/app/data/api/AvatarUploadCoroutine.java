/*
 * Uploads an avatar Bitmap as a JPEG body in an HTTP PUT to the upload URL held by a
 * NewAvatarData. The outer coroutine keeps the api and bitmap. When invoked with a NewAvatarData,
 * it passes an AvatarUploadStepCoroutine to api.request, with api.uploadApi as the target. That
 * inner step receives the request helper, opens the PUT and streams the body through
 * AvatarJpegWriter. It then turns an empty reply or a status error into an ApiResult. The bitmap
 * is not copied: every layer reaches it through the enclosing outer instance.
 */
package app.data.api;

import android.graphics.Bitmap;

import app.api.request.DefaultLogConfig;
import app.ext.AppExtensionsKt;
import app.net.post.EmptyResponseMapper;
import app.net.post.HttpRequest;
import app.net.post.PostRequest;
import app.net.post.RequestBodyWriter;
import app.net.post.StatusErrorMapper;
import app.net.response.ApiResult;

import com.renbetix.server.sync.model.auth.NewAvatarData;

import java.io.OutputStream;
import java.net.HttpURLConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

@DebugMetadata(c="com.talvelia.data.api.ProfileLceFlowApi$changeAvatar$2", f="ProfileLceFlowApi.kt", l={}, m="invokeSuspend")
public final class AvatarUploadCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object receiver;
    // create passes this same Bitmap reference to each copy, so every upload built from this
    // coroutine compresses the same bitmap object.
    public final Bitmap avatarBitmap;
    public final ProfileLceFlowApi api;

    public AvatarUploadCoroutine(ProfileLceFlowApi api, Bitmap avatarBitmap, Continuation completion) {
        super(2, completion);
        this.api = api;
        this.avatarBitmap = avatarBitmap;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> completion) {
        AvatarUploadCoroutine avatarUploadCoroutine = new AvatarUploadCoroutine(this.api, this.avatarBitmap, completion);
        avatarUploadCoroutine.receiver = object;
        return (Continuation<Unit>)(Continuation)avatarUploadCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((AvatarUploadCoroutine) (Object) this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        AppExtensionsKt.throwOnFailure(object);
        final NewAvatarData newAvatarData = (NewAvatarData)this.receiver;
        // The step is constructed inside the outer instance that create produced. That ties it,
        // and its AvatarJpegWriter, to this instance's avatarBitmap.
        return this.api.request(this.api.uploadApi, new AvatarUploadStepCoroutine(newAvatarData, null));
    }

    // This is a non-static inner class. Its create calls new AvatarUploadStepCoroutine with the
    // same enclosing outer instance, so copies keep access to the outer bitmap.
    @DebugMetadata(c="com.talvelia.data.api.ProfileLceFlowApi$changeAvatar$2$1", f="ProfileLceFlowApi.kt", l={}, m="invokeSuspend")
    final class AvatarUploadStepCoroutine
    extends SuspendLambda
    implements Function2<Object, Object, Object> {
        public Object receiver;
        // This is the NewAvatarData that supplies the PUT target. It is carried unchanged into
        // every copy made by create.
        final NewAvatarData newAvatarData2$inlined;

        public AvatarUploadStepCoroutine(NewAvatarData newAvatarData, Continuation completion) {
            super(2, completion);
            this.newAvatarData2$inlined = newAvatarData;
        }

        @Override
        public final Continuation<Unit> create(Object object, Continuation<?> completion) {
            AvatarUploadStepCoroutine avatarUploadStepCoroutine = new AvatarUploadStepCoroutine(this.newAvatarData2$inlined, completion);
            avatarUploadStepCoroutine.receiver = object;
            return (Continuation<Unit>)(Continuation)avatarUploadStepCoroutine;
        }

        @Override
        public final Object invoke(Object object, Object object2) {
            return ((AvatarUploadStepCoroutine) (Object) this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object object) {
            AppExtensionsKt.throwOnFailure(object);
            // The receiver is cast to DefaultLogConfig and then used as a PostRequest. A receiver
            // of any other type fails here with ClassCastException.
            PostRequest postRequest = (DefaultLogConfig)this.receiver;
            String string2 = this.newAvatarData2$inlined.getUploadUrl();
            AvatarJpegWriter avatarJpegWriter = new AvatarJpegWriter();
            // The body writer is created before the request is opened. It only runs when the
            // logger's writeStream invokes it with the output stream.
            HttpRequest httpRequest = postRequest.openRequest("PUT", string2, true);
            // Write the JPEG body; the connection is dropped if sending it fails
            HttpURLConnection connection = httpRequest.connection;
            try {
                RequestBodyWriter requestBodyWriter = new RequestBodyWriter(connection, httpRequest, avatarJpegWriter);
                httpRequest.logger.writeStream(connection, requestBodyWriter);
            } catch (Throwable throwable) {
                // The connection is dropped only when sending fails, and then the throwable is
                // rethrown. On success the connection stays open so the response can be read from
                // it.
                connection.disconnect();
                throw throwable;
            }
            HttpURLConnection connection2 = httpRequest.connection;
            // EmptyResponseMapper means a successful reply yields an ApiResult of Unit, with no
            // parsed body. HTTP errors go through StatusErrorMapper, which is bound to the same
            // connection.
            return (ApiResult<? extends Unit>)httpRequest.readResponse(EmptyResponseMapper.INSTANCE, new StatusErrorMapper(connection2));
        }

        // Compresses the avatar bitmap as JPEG (quality 80) into the stream, then closes it
        final class AvatarJpegWriter
        extends Lambda
        implements Function1 {
            /**
             * The arity of 1 matches the single OutputStream argument that invoke receives.
             */
            public AvatarJpegWriter() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                OutputStream stream = (OutputStream)object;
                Bitmap bitmap = AvatarUploadCoroutine.this.avatarBitmap;
                try {
                    // The JPEG quality is 80 on the 0 to 100 scale that Bitmap.compress uses.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        AppExtensionsKt.closeFinally(stream, throwable);
                    }
                }
                // On the normal path the stream is closed with a null cause before Unit is
                // returned.
                AppExtensionsKt.closeFinally(stream, null);
                return Unit.INSTANCE;
            }
        }
    }
}
