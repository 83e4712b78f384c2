/*
 * Sets the same store details URL as PlayStoreIntentSetter, taking the package name from its
 * StoreLinkErrorHandler, but leaves the intent's package unset so any app able to view the URL may
 * handle it.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayStoreLinkIntent
extends Lambda
implements Function1 {
    public final StoreLinkErrorHandler handler;

    public PlayStoreLinkIntent(StoreLinkErrorHandler storeLinkErrorHandler) {
        super(1);
        this.handler = storeLinkErrorHandler;
    }

    @Override
    public Object invoke(Object object) {
        Intent intent = (Intent)object;
        Intrinsics.checkNotNullParameter((Object)intent, (String)"$receiver");
        // Reads the handler's package name on each call rather than copying it at construction.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + this.handler.$packageName));
        return Unit.INSTANCE;
    }
}
