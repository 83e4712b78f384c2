/*
 * Carries an auth request, made of a URL plus a list of requested field names, as a Parcelable
 * value so it can pass between Android components. writeToParcel writes the url and then the
 * string list, and the CREATOR reads them back in that same order, so the two must change
 * together.
 */
package auth.intent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AuthRequest implements Parcelable {
    public static final Creator<AuthRequest> CREATOR = new AuthRequestCreator();
    public final String url;
    public final List<String> fields;

    public static final class AuthRequestCreator implements Creator<AuthRequest> {
        @Override // android.os.Parcelable.Creator
        public AuthRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Reads in the order writeToParcel wrote, url first and then the field list; swapping
            // the order would misread the parcel.
            return new AuthRequest(parcel.readString(), parcel.createStringArrayList());
        }

        @Override // android.os.Parcelable.Creator
        public AuthRequest[] newArray(int i) {
            return new AuthRequest[i];
        }
    }

    /**
     * Both arguments must be non-null, so a parcel whose url or list reads back as null makes
     * createFromParcel throw at these checks.
     */
    public AuthRequest(String str, List<String> list) {
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(list, "fields");
        this.url = str;
        this.fields = list;
    }

    /**
     * Returns 0 to report that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AuthRequest) {
                AuthRequest authRequest = (AuthRequest) obj;
                if (Intrinsics.areEqual(this.url, authRequest.url) && Intrinsics.areEqual(this.fields, authRequest.fields)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computes 31*h(url) + h(fields). For example, url "a" (97) with an empty list (List hash 1)
     * gives 97*31 + 1 = 3008.
     */
    public int hashCode() {
        String str = this.url;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<String> list = this.fields;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AuthRequest(url=");
        builder.append(this.url);
        builder.append(", fields=");
        return builder.append(this.fields).append(")").toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.url);
        parcel.writeStringList(this.fields);
    }
}
