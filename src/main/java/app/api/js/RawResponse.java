/*
 * Immutable value holding one raw reply: a required status, plus an optional hash, status message
 * and value text. equals and hashCode both use all four fields, so two replies are equal only when
 * every field matches, with nulls treated as equal to each other.
 */
package app.api.js;

import kotlin.jvm.internal.Intrinsics;

public final class RawResponse {
    public final String hash;
    public final String status;
    public final String statusMsg;
    public final String value;

    /**
     * The arguments come in the order status, hash, statusMsg, value, and only status is checked
     * for null.
     */
    public RawResponse(String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(str, "status");
        this.status = str;
        this.hash = str2;
        this.statusMsg = str3;
        this.value = str4;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RawResponse) {
                RawResponse rawResponse = (RawResponse) obj;
                if (!Intrinsics.areEqual(this.status, rawResponse.status) || !Intrinsics.areEqual(this.hash, rawResponse.hash) || !Intrinsics.areEqual(this.statusMsg, rawResponse.statusMsg) || !Intrinsics.areEqual(this.value, rawResponse.value)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        String str = this.status;
        int i = 0;
        // The result is ((status*31 + hash)*31 + statusMsg)*31 + value, with a null field counting
        // as 0. For example, if only status is set, the result is status.hashCode() multiplied by
        // 29791.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.hash;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.statusMsg;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.value;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RawResponse(status=");
        builder.append(this.status);
        builder.append(", hash=");
        builder.append(this.hash);
        builder.append(", statusMsg=");
        builder.append(this.statusMsg);
        // The value field is printed under the label payload.
        builder.append(", payload=");
        return builder.append(this.value).append(")").toString();
    }
}
