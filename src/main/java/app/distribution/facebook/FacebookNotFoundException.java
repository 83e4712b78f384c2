/*
 * Checked exception whose message reports that no Facebook application was found.
 */
package app.distribution.facebook;

public final class FacebookNotFoundException extends Exception {
    public FacebookNotFoundException() {
        super("No Facebook application found");
    }
}
