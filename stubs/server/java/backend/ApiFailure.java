// Stand-in replacement for the app's server: an application error, sent as the envelope's status_text.
package backend;

final class ApiFailure extends Exception {
    ApiFailure(String statusText) {
        super(statusText, null, false, false);
    }
}
