/*
 * Posts a form to the session's delete-logo endpoint and parses the reply into an ApiResult. The
 * form carries the session id, the logo id captured at construction and the view model's
 * sourceUri. create puts the session receiver into value, and invoke starts that copy with Unit.
 */
package app.editor.logo;

import app.net.post.HttpErrorThrower;
import app.net.post.HttpRequest;
import app.net.response.ApiResult;
import app.net.response.StatusResponseParser;
import app.api.request.PromoVideosSession;
import app.api.request.BrandStreamParser;
import app.ext.AppExtensionsKt;

import java.net.HttpURLConnection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block run with a PromoVideosSession as its receiver. It deletes one logo by id.
 */
@DebugMetadata(c = "com.talvelia.promo.editor.logo.LogoPickerViewModel$deleteLogo$2", f = "LogoPickerViewModel.kt", l = {}, m = "invokeSuspend")
public final class LogoDeleteJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $logoId;
    public final LogoPickerViewModel this$0;
    // Receiver set by create; invokeSuspend casts it to PromoVideosSession, so it must hold a
    // session before the block runs.
    public Object value;

    public LogoDeleteJob(LogoPickerViewModel logoPickerViewModel, String logoId, Continuation completion) {
        super(2, completion);
        this.this$0 = logoPickerViewModel;
        this.$logoId = logoId;
    }

    // Each run gets a fresh instance carrying the same view model and logo id, so receivers are
    // never shared between runs.
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        LogoDeleteJob logoDeleteJob = new LogoDeleteJob(this.this$0, this.$logoId, completion);
        logoDeleteJob.value = value;
        return (Continuation) logoDeleteJob;
    }

    public final Object invoke(Object value, Object completion) {
        return ((LogoDeleteJob) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        // Checks the resume value before any network work; invoke always passes Unit here.
        AppExtensionsKt.throwOnFailure(result);
        PromoVideosSession session = (PromoVideosSession) this.value;
        // The view model's sourceUri is sent in the brandId field, not in a separate URI field.
        String brandId = this.this$0.sourceUri;
        String logoId = this.$logoId;
        HttpRequest request = session.post(session.baseUrl + "delete-logo");
        // writeForm receives exactly three pairs, and the session id travels under the EZMOBILE
        // key.
        Pair[] params = new Pair[3];
        params[0] = new Pair<>("EZMOBILE", session.sessionId);
        params[1] = new Pair<>("logoId", logoId);
        params[2] = new Pair<>("brandId", brandId);
        request.writeForm(params);
        StatusResponseParser statusParser = session.client;
        HttpURLConnection connection = request.connection;
        // BrandStreamParser reads the response, and HttpErrorThrower handles errors on the same
        // connection. There is no suspension point, so this finishes in one call.
        return (ApiResult) request.readResponse(new BrandStreamParser(request, statusParser), new HttpErrorThrower(connection));
    }
}
