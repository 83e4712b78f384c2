/*
 * Keeps the push handlers in step with the signed-in user. The constructor makes an IO-dispatcher
 * scope, which the class also exposes as its own coroutine context, and starts collecting the
 * login flow in it with LoginSyncTask. Each non-null user triggers an asynchronous request for the
 * Firebase instance id. TokenListener brings the token from that request back to dispatchToken,
 * which passes it to every handler. A null user makes every handler clear its token, and failures
 * of the token request go to ErrorLogger.
 */
package app.push;

import com.google.firebase.iid.FirebaseInstanceId;
import com.renbetix.server.sync.model.auth.User;

import app.ext.AppExtensionsKt;
import app.push.handler.PushHandler;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PushRegistrar implements CoroutineScope {
  public final CoroutineScope scope;
  public final FirebaseInstanceId firebase;
  public final List<PushHandler> handlers;

  public kotlin.coroutines.CoroutineContext getCoroutineContext() {
    return scope.getCoroutineContext();
  }

  public PushRegistrar(FirebaseInstanceId firebase, List<? extends PushHandler> handlers, Flow<User> loginStateChanges) {
    super();
    Intrinsics.checkNotNullParameter(firebase, "firebase");
    Intrinsics.checkNotNullParameter(handlers, "handlers");
    Intrinsics.checkNotNullParameter(loginStateChanges, "loginStateChanges");
    this.scope = AppExtensionsKt.createScope(Dispatchers.getIO());
    this.firebase = firebase;
    this.handlers = (List<PushHandler>) handlers;
    // Must stay after the field assignments, since the task reads firebase and handlers through
    // this instance once values arrive.
    AppExtensionsKt.collectIn(loginStateChanges, (CoroutineScope)this, (Function2)(new LoginSyncTask((Continuation)null)));
  }

  // Fetches the push token on login and notifies the handlers on logout
  @DebugMetadata(
    c = "com.talvelia.util.push.PushRegistrar$1",
    f = "PushRegistrar.kt",
    l = {},
    m = "invokeSuspend"
  )
  final class LoginSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // The value emitted by the login flow, either a User or null; invoke or create sets it before
    // the body runs.
    public Object user;

    public Object invoke(final Object value, final Object obj) {
      Continuation completion = (Continuation) obj;
      Intrinsics.checkNotNullParameter(completion, "completion");
      LoginSyncTask task = new LoginSyncTask(completion);
      task.user = value;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
    }

    public final Object invokeSuspend(Object result) {
      AppExtensionsKt.throwOnFailure(result);
      User user = (User)this.user;
      if (user != null) {
        // The token request is asynchronous, so this body returns at once and the handlers are
        // called later from the success listener.
        Task<InstanceIdResult> tokenTask = PushRegistrar.this.firebase.getInstanceId();
        TokenListener listener = new TokenListener<>(PushRegistrar.this);
        Task<InstanceIdResult> successTask = tokenTask;
        successTask.addOnSuccessListener(listener);
        successTask.addOnFailureListener(ErrorLogger.INSTANCE);
      } else {
        // A null user means logged out, so each handler drops its stored token.
        Iterator<PushHandler> iterator = PushRegistrar.this.handlers.iterator();
        while (iterator.hasNext()) {
          iterator.next().clearPushToken();
        }
      }

      return kotlin.Unit.INSTANCE;
    }

    public LoginSyncTask(Continuation completion) {
      super(2, completion);
    }

    public final Continuation create(Object value, Continuation completion) {
      Intrinsics.checkNotNullParameter(completion, "completion");
      LoginSyncTask task = new LoginSyncTask(completion);
      task.user = value;
      return (Continuation)task;
    }
  }

  /**
   * Hands the same token to each handler in list order; an empty list does nothing.
   */
  public final void dispatchToken(String token) {
    Intrinsics.checkNotNullParameter(token, "token");
    Iterator<PushHandler> iterator = this.handlers.iterator();

    while(iterator.hasNext()) {
      iterator.next().registerPushToken(token);
    }

  }
}
