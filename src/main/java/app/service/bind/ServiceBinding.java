/*
 * Represents the state of a bound service: Connected carries the typed binder, and Disconnected
 * carries nothing.
 */
package app.service.bind;

import android.content.ComponentName;
import android.os.IBinder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ServiceBinding<T extends IBinder> {
  public ServiceBinding(DefaultConstructorMarker marker) {
  }

  public static final class Connected<T extends IBinder> extends ServiceBinding<T> {
    public final T service;

    public Connected(ComponentName name, T service) {
      super(null);
      // The component name is null-checked but not stored.
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(service, "service");
      this.service = service;
    }
  }

  public static final class Disconnected extends ServiceBinding {
    public Disconnected(ComponentName name) {
      super(null);
      Intrinsics.checkNotNullParameter(name, "name");
    }
  }
}
