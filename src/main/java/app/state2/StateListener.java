package app.state2;

/**
 * Told once when the state it watches finishes: onDone on success, onFail with the failure code.
 */
public interface StateListener {
  void onDone();

  void onFail(int code);
}
