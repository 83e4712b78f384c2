package app.push;

import e.e.a.f.n.e_2;
import com.google.firebase.iid.InstanceIdResult;

import kotlin.jvm.internal.Intrinsics;

public final class TokenListener<TResult> implements e_2 {
  public final PushRegistrar owner;

  public void b(Object result) {
    // Reads the token from the fetch result and hands it to every handler through the owner.
    String output = ((o)result).a();
    PushRegistrar target = this.owner;
    Intrinsics.checkNotNullExpressionValue(output, "it.token");
    target.dispatchToken(output);
  }

  public TokenListener(PushRegistrar registrar) {
    super();
    this.owner = registrar;
  }
}
