/*
 * A coroutine body that fetches a brand's logos. It receives a PromoVideosSession as its argument,
 * posts the session id and the view model's brandId as a form to the session's get-brand endpoint,
 * and returns the parsed ApiResult. The response is parsed by a BrandStreamParser built from the
 * request and the session's StatusResponseParser, and HTTP errors go to an HttpErrorThrower on the
 * same connection.
 */
package app.editor.logo;

import java.net.HttpURLConnection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ext.AppExtensionsKt;
import app.net.post.HttpErrorThrower;
import app.net.post.HttpRequest;
import app.net.response.ApiResult;
import app.net.response.StatusResponseParser;
import app.api.request.BrandStreamParser;
import app.api.request.PromoVideosSession;

@DebugMetadata(c = "com.talvelia.promo.editor.logo.LogoPickerViewModel$getLogos$2", f = "LogoPickerViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetLogosAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LogoPickerViewModel this$0;
    // Holds the first argument passed to create, which invokeSuspend casts to PromoVideosSession;
    // any other type fails there with ClassCastException.
    public Object value;

    // A new instance is made for each run, so value and the continuation belong to that run alone
    // and this instance can be used again.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        GetLogosAction getLogosAction = new GetLogosAction(this.this$0, completion);
        getLogosAction.value = obj;
        return (Continuation<Unit>) (Continuation) getLogosAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetLogosAction) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        PromoVideosSession session = (PromoVideosSession) this.value;
        String brandId = this.this$0.brandId;
        // brandId must be non-null; otherwise checkNotNullParameter throws before any request is
        // opened.
        Intrinsics.checkNotNullParameter(brandId, "brandId");
        HttpRequest request = session.post(session.baseUrl + "get-brand");
        Pair[] params = new Pair[2];
        String sessionKey = session.sessionId;
        params[0] = new Pair<>("EZMOBILE", sessionKey);
        params[1] = new Pair<>("brandId", brandId);
        // Written before readResponse, because an HttpURLConnection request body must be sent
        // before its response is read.
        request.writeForm(params);
        StatusResponseParser statusParser = session.client;
        HttpURLConnection connection = request.connection;
        return (ApiResult) request.readResponse(new BrandStreamParser(request, statusParser), new HttpErrorThrower(connection));
    }

    public GetLogosAction(LogoPickerViewModel logoPickerViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = logoPickerViewModel;
    }
}
