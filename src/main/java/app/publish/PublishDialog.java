/*
 * Base class for every publish popup. Subclasses only build a PopupDialog in createDialog, and the
 * static show method wraps the flow of building, configuring and displaying it. Subclasses pass
 * null for the marker argument, which the constructor ignores.
 */
package app.publish;

import android.content.Context;

import androidx.annotation.NonNull;

import app.popup.PopupDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PublishDialog {

    /**
     * The marker is unused, which is why every subclass can call super(null).
     */
    public PublishDialog(DefaultConstructorMarker marker) {}

    @NonNull
    public abstract PopupDialog createDialog(@NonNull Context context);

    public static void show(PublishDialog publishDialog,
                            @NonNull Context context,
                            Function1<? super PopupDialog, ? extends PopupDialog> config,
                            int mask,
                            Object o) {
        // Only the default configuration is ever applied.
        if ((mask & 2) != 0) {
            config = IdentityConfig.instance;
        } else {
            config = null;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        // The popup is built fresh from the given context, passed through config, and then its
        // wrapped Android dialog is shown. Bit 2 of mask selects IdentityConfig, which leaves the
        // popup as built.
        config.invoke(publishDialog.createDialog(context)).dialog.show();
    }
}
