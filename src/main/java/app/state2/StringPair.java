package app.state2;

/**
 * Two strings read by PairCreator: field 2 is first, field 3 is second; either may be null.
 */
public final class StringPair {
  public final String first;
  public final String second;

  public StringPair(String first, String second) {
    this.first = first;
    this.second = second;
  }
}
