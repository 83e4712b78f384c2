/*
 * Success callback for the instance-id request: it takes the token out of the result and passes it
 * to the owning PushRegistrar's dispatchToken.
 */
package app.push;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;

import kotlin.jvm.internal.Intrinsics;

public final class TokenListener<TResult> implements OnSuccessListener {
  public final PushRegistrar owner;

  public void onSuccess(Object result) {
    String output = ((InstanceIdResult)result).getToken();
    PushRegistrar target = this.owner;
    // Throws if the result carries no token, before any handler is called.
    Intrinsics.checkNotNullExpressionValue(output, "it.token");
    target.dispatchToken(output);
  }

  public TokenListener(PushRegistrar registrar) {
    super();
    this.owner = registrar;
  }
}
