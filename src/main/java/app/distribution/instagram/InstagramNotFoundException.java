package app.distribution.instagram;

/**
 * There was no application found to handle the intent.
 */
public final class InstagramNotFoundException extends Exception {
  public InstagramNotFoundException() {
    // Fixed message with no cause; used when the Instagram package is not installed.
    super("No Instagram application found");
  }
}
