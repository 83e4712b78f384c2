/*
 * Responds to a failure by opening the store details page for a package through a view intent
 * configured by PlayStoreLinkIntent. The context and package name are fixed at construction, and
 * PlayStoreLinkIntent reads the package name back from this handler.
 */
package app.util;

import android.content.Context;

import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreLinkErrorHandler
extends Lambda
implements Function1 {
    public final Context $context;
    public final String $packageName;

    public StoreLinkErrorHandler(Context context, String string) {
        super(1);
        this.$context = context;
        this.$packageName = string;
    }

    @Override
    public Object invoke(Object object) {
        Throwable throwable = (Throwable)object;
        Intrinsics.checkNotNullParameter((Object)throwable, (String)"it");
        // The failure itself is not inspected; ThrowableRethrower.instance is passed along, and it
        // rethrows any throwable it receives.
        AppExtensionsKt.startViewIntent(this.$context, new PlayStoreLinkIntent(this), ThrowableRethrower.instance);
        return Unit.INSTANCE;
    }
}
