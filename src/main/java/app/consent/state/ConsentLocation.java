/*
 * Where the user is placed for consent; ConsentInfo.isInEea treats UNKNOWN as inside.
 */
package app.consent.state;

public enum ConsentLocation {
    EEA,
    NON_EEA,
    UNKNOWN
}
