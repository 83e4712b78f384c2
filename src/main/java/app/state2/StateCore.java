package app.state2;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared state a StateTask updates: 0 while running, 1 failed, 2 done. notifyStopped wakes
 * every thread waiting on the core.
 */
public final class StateCore {
  public int state;
  public boolean stopped;
  public boolean finished;
  public final List<StateListener> listeners = new ArrayList<>();

  public synchronized void notifyStopped() {
    stopped = true;
    notifyAll();
  }
}
