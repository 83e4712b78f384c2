/*
 * A receiver PromoVideosSession is stored in value by create. invokeSuspend reads brandId, width
 * and height from the LogoUploadParams given at construction. It posts them with the session id as
 * a form, then reads the reply through LogoUploadStreamParser, with an HttpErrorThrower bound to
 * the same connection. invoke starts the new copy with Unit, and the body contains no suspension
 * point, so one call completes the request.
 */
package app.editor.logo;

import app.net.post.HttpErrorThrower;
import app.net.post.HttpRequest;
import app.net.response.ApiResult;
import app.net.response.StatusResponseParser;
import app.api.request.PromoVideosSession;
import app.api.request.LogoUploadStreamParser;
import app.ext.AppExtensionsKt;

import java.net.HttpURLConnection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block run with a PromoVideosSession as its receiver. It requests an upload policy for a logo of
 * the given brand, width and height.
 */
@DebugMetadata(c = "com.talvelia.promo.editor.logo.LogoUploader$prepare$2", f = "LogoUploader.kt", l = {}, m = "invokeSuspend")
public final class LogoUploadPolicyFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receiver set by create; it must be a PromoVideosSession when invokeSuspend runs.
    public Object value;
    public final LogoUploadParams uploader;

    public LogoUploadPolicyFetch(LogoUploadParams logoUploadParams, Continuation completion) {
        super(2, completion);
        this.uploader = logoUploadParams;
    }

    // Each run gets a fresh instance with the same params, so value is never shared between runs.
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        LogoUploadPolicyFetch logoUploadPolicyFetch = new LogoUploadPolicyFetch(this.uploader, completion);
        logoUploadPolicyFetch.value = value;
        return (Continuation) logoUploadPolicyFetch;
    }

    public final Object invoke(Object value, Object completion) {
        return ((LogoUploadPolicyFetch) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        // Checks the resume value before the request is built; invoke passes Unit.
        AppExtensionsKt.throwOnFailure(result);
        PromoVideosSession session = (PromoVideosSession) this.value;
        LogoUploadParams uploader = this.uploader;
        String brandId = uploader.brandId;
        int width = uploader.width;
        int height = uploader.height;
        // The endpoint path is appended to the session's base URL, so baseUrl must end where the
        // path can follow directly.
        HttpRequest request = session.post(session.baseUrl + "get-s3-logo-upload-policy");
        Pair[] params = new Pair[4];
        params[0] = new Pair<>("EZMOBILE", session.sessionId);
        params[1] = new Pair<>("brandId", brandId);
        // Width and height are boxed so that the pairs can sit in the raw Pair array next to the
        // string fields.
        params[2] = new Pair<>("width", Integer.valueOf(width));
        params[3] = new Pair<>("height", Integer.valueOf(height));
        request.writeForm(params);
        StatusResponseParser statusParser = session.client;
        HttpURLConnection connection = request.connection;
        // The parser and the error handler share this request's connection, so both of them read
        // the same HTTP exchange.
        return (ApiResult) request.readResponse(new LogoUploadStreamParser(request, statusParser), new HttpErrorThrower(connection));
    }
}
