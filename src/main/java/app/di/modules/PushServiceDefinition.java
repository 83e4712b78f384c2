/*
 * Builds a PushRegistrar from three scope lookups: the unqualified FirebaseInstanceId, a List
 * qualified by the PushHandler type, and the flow of the PrefCache qualified by User.
 * FirebaseInstanceDefinition and PushHandlersDefinition build the first two. DataSyncDefinition
 * and UserSessionDefinition also resolve the User-qualified cache.
 */
package app.di.modules;

import app.cache.prefs.PrefCache;
import app.push.PushRegistrar;
import app.push.handler.PushHandler;
import com.google.firebase.iid.FirebaseInstanceId;
import com.renbetix.server.sync.model.auth.User;

import java.util.List;

public final class PushServiceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PushServiceDefinition INSTANCE;

    static {
        PushServiceDefinition pushServiceDefinition = new PushServiceDefinition();
        INSTANCE = pushServiceDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope)receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver2, "it");
        // PushRegistrar receives the result of flow(), not the cache itself, so it only sees what
        // that call returns. The handler list is cast to a raw List, so an element of the wrong
        // type would not be caught here. Lookups run in argument order, so an unregistered
        // FirebaseInstanceId stops the other two.
        return new PushRegistrar((FirebaseInstanceId)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FirebaseInstanceId.class), null, null),
                (List)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(List.class), new org.koin.core.qualifier.TypeQualifier(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PushHandler.class)), null),
                ((PrefCache)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrefCache.class), new org.koin.core.qualifier.TypeQualifier(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(User.class)), null)).flow());
    }

    public PushServiceDefinition() {
        super(2);
    }
}
