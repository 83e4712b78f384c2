/*
 * Supplies the FirebaseInstanceId to the container. PushServiceDefinition resolves it without a
 * qualifier and passes it as the first argument of PushRegistrar.
 */
package app.di.modules;

import com.google.firebase.iid.FirebaseInstanceId;

public final class FirebaseInstanceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Built once in the static block; sharing is possible because the class holds no per-instance
     * fields.
     */
    public static final FirebaseInstanceDefinition INSTANCE;

    static {
        FirebaseInstanceDefinition firebaseInstanceDefinition = new FirebaseInstanceDefinition();
        INSTANCE = firebaseInstanceDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope)receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver2, "it");
        // The instance comes from the static FirebaseInstanceId.getInstance() call rather than a
        // constructor; nothing from the scope is used.
        return FirebaseInstanceId.getInstance();
    }

    public FirebaseInstanceDefinition() {
        // Arity 2 matches Function2, whose invoke here takes the scope and a parameter argument.
        super(2);
    }
}
