/*
 * Suspend block that receives the chosen LogoSelection and closes the picker with it. First it
 * dispatches an analytics event built from AddLogoClickTracker. Then it serializes the selection
 * to JSON with Gson, sets it as a successful result and finishes the activity. create stores the
 * received value, and invoke starts that copy with Unit as its resume value.
 */
package app.editor.logo;

import android.app.Activity;
import android.content.Intent;

import e.a.a.a.d.logo.actions.AddLogoClickTracker;
import app.ext.AppExtensionsKt;

import com.google.gson.Gson;
import com.talvelia.promo.editor.logo.LogoPickerActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.promo.editor.logo.LogoPickerActivity$init$7", f = "LogoPickerActivity.kt", l = {}, m = "invokeSuspend")
public final class LogoResultReturner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LogoPickerActivity activity;
    // Set by create; invokeSuspend casts it to LogoSelection.
    public Object value;

    public LogoResultReturner(LogoPickerActivity logoPickerActivity, Continuation completion) {
        super(2, completion);
        this.activity = logoPickerActivity;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        LogoResultReturner logoResultReturner = new LogoResultReturner(this.activity, completion);
        logoResultReturner.value = value;
        return (Continuation) logoResultReturner;
    }

    public final Object invoke(Object value, Object completion) {
        // The second argument is the caller's continuation; the new instance runs to completion in
        // one call, because invokeSuspend never suspends.
        return ((LogoResultReturner) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        LogoSelection logoSelection = (LogoSelection) this.value;
        this.activity.getAnalytics().dispatchBundle(AppExtensionsKt.toAnalyticsEvent(AddLogoClickTracker.INSTANCE));
        Activity resultActivity = this.activity;
        // The selection is sent back as a JSON string under the selectedLogo extra, so the
        // receiving side has to parse it with a compatible Gson model.
        Intent intent = new Intent().putExtra("selectedLogo", new Gson().toJson(logoSelection));
        // -1 is Activity.RESULT_OK; the result is set before finish so that the caller receives
        // it.
        resultActivity.setResult(-1, intent);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
