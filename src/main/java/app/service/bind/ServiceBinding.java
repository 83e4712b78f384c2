package app.service.bind;

import android.content.ComponentName;
import android.os.IBinder;

import w0.w.c.g;
import w0.w.c.k;

/**
 * Either a Connected state that holds the bound service or a Disconnected state. Neither one
 * stores the component name.
 */
public abstract class ServiceBinding<T extends IBinder> {
  public ServiceBinding(g marker) {
  }

  public static final class Connected<T extends IBinder> extends ServiceBinding<T> {
    public final T service;

    public Connected(ComponentName name, T service) {
      super(null);
      k.e(name, "name");
      k.e(service, "service");
      this.service = service;
    }
  }

  public static final class Disconnected extends ServiceBinding {
    public Disconnected(ComponentName name) {
      super(null);
      k.e(name, "name");
    }
  }
}
