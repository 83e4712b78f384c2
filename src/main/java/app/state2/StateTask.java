/*
 * Sets fields on the holder's shared core, then notifies its listeners: for event 0, state 2 plus
 * the stopped and finished flags come before onDone; otherwise, state 1 is set before onFail
 * receives the code, and notifyStopped follows.
 */
package app.state2;

public final class StateTask implements Runnable {

  public final StateHolder host;

  public final int event;

  /**
   * <p>
   * event 为 0 时通知成功事件，其它值作为失败代码通知失败事件<br>
   */
  @Override
  public final void run() {
    final StateHolder host = this.host;
    final int event = this.event;
    if (event == 0) {
      final StateCore core = host.core;
      core.state = 2;
      core.stopped = true;
      core.finished = true;
      synchronized (core.listeners) {
        for (StateListener q : host.core.listeners)
          q.onDone();
      }
      return;
    }
    final StateCore core = host.core;
    core.state = 1;
    synchronized (core.listeners) {
      for (StateListener q : host.core.listeners)
        q.onFail(event);
    }
    // Runs only after every listener has been told of the failure.
    host.core.notifyStopped();
  }

  public StateTask(StateHolder host, int event) {
    this.host = host;
    this.event = event;
  }
}
