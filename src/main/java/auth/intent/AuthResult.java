/*
 * Wraps a string-to-string map of auth results as a Parcelable value. writeToParcel writes the
 * entry count and then each key and value in turn. The CREATOR reads the count and then that many
 * key/value pairs back into a LinkedHashMap, which keeps the order in which they were written.
 */
package auth.intent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AuthResult implements Parcelable {
    public static final Creator<AuthResult> CREATOR = new AuthResultCreator();
    public final Map<String, String> results;

    public static final class AuthResultCreator implements Creator<AuthResult> {
        @Override // android.os.Parcelable.Creator
        public AuthResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // For example, the map {a=1, b=2} is written as 2, "a", "1", "b", "2"; the loop below
            // counts 2 down to 0 and puts a=1 and then b=2.
            int readInt = parcel.readInt();
            LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
            while (readInt != 0) {
                linkedHashMap.put(parcel.readString(), parcel.readString());
                readInt--;
            }
            return new AuthResult(linkedHashMap);
        }

        @Override // android.os.Parcelable.Creator
        public AuthResult[] newArray(int i) {
            return new AuthResult[i];
        }
    }

    public AuthResult(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "results");
        this.results = map;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Equality depends only on the map contents, so two results holding the same pairs are equal
     * whatever their order.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof AuthResult) && Intrinsics.areEqual(this.results, ((AuthResult) obj).results)) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * The constructor rejects a null map, so in practice this returns the map's own hash and the 0
     * branch is not reached.
     */
    public int hashCode() {
        Map<String, String> map = this.results;
        if (map != null) {
            return map.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AuthResult(results=");
        builder.append(this.results);
        builder.append(")");
        return builder.toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Map<String, String> map = this.results;
        // The count has to come first because the reader uses it to know how many key/value pairs
        // follow.
        parcel.writeInt(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
    }
}
