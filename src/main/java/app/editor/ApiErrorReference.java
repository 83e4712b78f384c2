/*
 * Adapts the two-argument function reference PromoApplication::onApiError. invoke casts its
 * arguments to CallContext and String, rejects either being null, and forwards both to onApiError
 * on the bound application.
 */
package app.editor;

import app.favorites.CallContext;

import com.talvelia.promo.PromoApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Class from function reference 'PromoApplication::onApiError'
public final class ApiErrorReference extends FunctionReferenceImpl implements Function2 {
    public ApiErrorReference(PromoApplication promoApplication) {
        // Arity 2, the bound receiver, the owner class, the name and the signature describe this
        // reference to Kotlin reflection.
        super(2, promoApplication, PromoApplication.class, "onApiError", "onApiError(Lcom/talvelia/promo/managers/CallContext;Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CallContext callContext = (CallContext) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(callContext, "p1");
        Intrinsics.checkNotNullParameter(str, "p2");
        ((PromoApplication) this.receiver).onApiError(callContext, str);
        return Unit.INSTANCE;
    }
}
