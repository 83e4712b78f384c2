/*
 * A one-argument function that takes an Intent, stores an AuthRequest built from the captured url
 * and fields array under the "AUTH_REQUEST_EXTRA" key, and returns that same Intent.
 */
package auth.intent;

import android.content.Intent;

import app.ext.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthRequestIntentExtra extends Lambda implements kotlin.jvm.functions.Function1 {
    public final String url;
    public final String[] fields;

    public AuthRequestIntentExtra(String str, String[] strArr) {
        super(1);
        this.url = str;
        this.fields = strArr;
    }

    public Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        Intrinsics.checkNotNullParameter(intent, "$receiver");
        // The url is not checked when this object is built, so a null url only fails here, in
        // AuthRequest's constructor.
        Intent putExtra = intent.putExtra("AUTH_REQUEST_EXTRA", new AuthRequest(this.url, AppExtensionsKt.arrayToList(this.fields)));
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(AuthRequest.EXT…st(url, fields.toList()))");
        return putExtra;
    }
}
