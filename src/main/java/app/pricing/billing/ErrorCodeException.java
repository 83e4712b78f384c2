/*
 * An exception whose message puts the numeric code in brackets before the text; code 7 with
 * "timeout" gives "[7] timeout".
 */
package app.pricing.billing;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorCodeException extends Exception {
    public ErrorCodeException(int code, String message) {
        super("[" + code + "] " + message);
        Intrinsics.checkParameterIsNotNull(message, "message");
    }
}
