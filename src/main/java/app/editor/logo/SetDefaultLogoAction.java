/*
 * A coroutine body that marks one logo as a brand's default. Given a PromoVideosSession as its
 * argument, it posts the session id, the view model's brandId and the captured logoId as a form to
 * the set-default-logo endpoint. It returns the ApiResult read with a BrandStreamParser and with
 * an HttpErrorThrower on the same connection. create copies the view model and logoId into a fresh
 * instance for each run.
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

@DebugMetadata(c = "com.talvelia.promo.editor.logo.LogoPickerViewModel$setDefaultLogo$2", f = "LogoPickerViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetDefaultLogoAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $logoId;
    public final LogoPickerViewModel this$0;
    // Set by create to the first argument, then cast to PromoVideosSession in invokeSuspend; any
    // other type fails there with ClassCastException.
    public Object value;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        SetDefaultLogoAction setDefaultLogoAction = new SetDefaultLogoAction(this.this$0, this.$logoId, completion);
        setDefaultLogoAction.value = obj;
        return (Continuation<Unit>) (Continuation) setDefaultLogoAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetDefaultLogoAction) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        PromoVideosSession session = (PromoVideosSession) this.value;
        // brandId is read from the view model when the body runs, while logoId was fixed when the
        // lambda was built.
        String brandId = this.this$0.brandId;
        String logoId = this.$logoId;
        Intrinsics.checkNotNullParameter(brandId, "brandId");
        HttpRequest request = session.post(session.baseUrl + "set-default-logo");
        // The form fields are sent in this order: session id first, then brandId, then logoId.
        Pair[] params = new Pair[3];
        String sessionKey = session.sessionId;
        params[0] = new Pair<>("EZMOBILE", sessionKey);
        params[1] = new Pair<>("brandId", brandId);
        params[2] = new Pair<>("logoId", logoId);
        request.writeForm(params);
        StatusResponseParser statusParser = session.client;
        HttpURLConnection connection = request.connection;
        // The response goes through the same BrandStreamParser used to fetch logos, so it is read
        // as brand data.
        return (ApiResult) request.readResponse(new BrandStreamParser(request, statusParser), new HttpErrorThrower(connection));
    }

    public SetDefaultLogoAction(LogoPickerViewModel logoPickerViewModel, String logoId, Continuation continuation) {
        super(2, continuation);
        this.this$0 = logoPickerViewModel;
        this.$logoId = logoId;
    }
}
