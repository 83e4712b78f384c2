package app.state2;

/**
 * Owns one StateCore; a StateTask posted with an event code finishes it.
 */
public final class StateHolder {
  public final StateCore core = new StateCore();
}
