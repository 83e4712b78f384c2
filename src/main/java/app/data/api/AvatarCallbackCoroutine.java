/*
 * Forwards a NewAvatarData to the profile-photo callback step. invoke calls create, which builds a
 * new instance with the same api and stores the first argument as receiver, and then runs
 * invokeSuspend on that instance. invokeSuspend casts the receiver to NewAvatarData and hands an
 * AvatarProfileUrlCoroutine built from it to api.request, with api.profileApi as the target. It
 * returns whatever request returns.
 */
package app.data.api;

import app.ext.AppExtensionsKt;

import com.renbetix.server.sync.model.auth.NewAvatarData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.talvelia.data.api.ProfileLceFlowApi$changeAvatar$3", f="ProfileLceFlowApi.kt", l={}, m="invokeSuspend")
public final class AvatarCallbackCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    // Set only in create, from the first invoke argument. invokeSuspend casts it to NewAvatarData,
    // so any other type fails there with ClassCastException.
    public Object receiver;
    public final ProfileLceFlowApi api;

    public AvatarCallbackCoroutine(ProfileLceFlowApi profileLceFlowApi, Continuation completion) {
        super(2, completion);
        this.api = profileLceFlowApi;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> completion) {
        AvatarCallbackCoroutine avatarCallbackCoroutine = new AvatarCallbackCoroutine(this.api, completion);
        avatarCallbackCoroutine.receiver = object;
        return (Continuation<Unit>)(Continuation)avatarCallbackCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((AvatarCallbackCoroutine) (Object) this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        AppExtensionsKt.throwOnFailure(object);
        NewAvatarData newAvatarData = (NewAvatarData)this.receiver;
        // The AvatarProfileUrlCoroutine gets a null completion here. Its own create copies the
        // captured NewAvatarData into an instance that carries a real continuation.
        return this.api.request(this.api.profileApi, new AvatarProfileUrlCoroutine(newAvatarData, null));
    }
}
