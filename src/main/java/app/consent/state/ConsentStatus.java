/*
 * Consent choice stored in ConsentInfo; the dialog's actions set PERSONALIZED or NON_PERSONALIZED.
 */
package app.consent.state;

public enum ConsentStatus {
    PERSONALIZED,
    NON_PERSONALIZED,
    UNKNOWN
}
