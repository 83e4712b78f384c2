/*
 * Configures an intent to open the app-store details page for a given package and restricts it to
 * the store app by setting the intent's package.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayStoreIntentSetter
extends Lambda
implements Function1 {
    public final String packageName;

    public PlayStoreIntentSetter(String string) {
        super(1);
        this.packageName = string;
    }

    @Override
    public Object invoke(Object object) {
        Intent intent = (Intent)object;
        Intrinsics.checkNotNullParameter((Object)intent, (String)"$receiver");
        // The package name is appended as is, so a package "a.b" ends the URL with id=a.b.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + this.packageName));
        // With the package set, only that app may handle the intent, so resolving it fails where
        // that app is not installed.
        intent.setPackage("com.android.vending");
        return Unit.INSTANCE;
    }
}
