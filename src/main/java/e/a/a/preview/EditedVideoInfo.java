/*
 * Immutable, serializable value describing an edited video: its URL, thumbnail URL, aspect ratio,
 * a JSON payload, a keyword and a map of reporting properties. The constructor rejects null for
 * every argument. equals, hashCode and toString all cover the same six fields in the same order,
 * so two instances with equal fields behave as the same key in hash maps and sets.
 */
package e.a.a.preview;

import java.io.Serializable;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class EditedVideoInfo implements Serializable {
    public final String aspectRatio;
    public final String json;
    public final String keyword;
    public final Map<String, Object> reportingProperties;
    public final String thumbnailUrl;
    public final String url;

    public EditedVideoInfo(String str, String str2, String str3, String str4, String str5, Map<String, ? extends Object> map) {
        // Each argument is checked before any field is assigned, so a null anywhere throws without
        // leaving a half-built object.
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(str2, "thumbnailUrl");
        Intrinsics.checkNotNullParameter(str3, "aspectRatio");
        Intrinsics.checkNotNullParameter(str4, "json");
        Intrinsics.checkNotNullParameter(str5, "keyword");
        Intrinsics.checkNotNullParameter(map, "reportingProperties");
        this.url = str;
        this.thumbnailUrl = str2;
        this.aspectRatio = str3;
        this.json = str4;
        this.keyword = str5;
        // The map is assigned as given, with no copy. Any later change the caller makes to it
        // shows through this object and alters its equals and hashCode.
        this.reportingProperties = (Map<String, Object>) map;
    }

    public boolean equals(Object obj) {
        // The same reference is equal at once, and any non-EditedVideoInfo, including null, is
        // unequal.
        if (this != obj) {
            if (obj instanceof EditedVideoInfo) {
                EditedVideoInfo editedVideoInfo = (EditedVideoInfo) obj;
                // Fields are compared in constructor order, and the first mismatch makes the
                // result false. Strings and the map are compared with their own equals through
                // areEqual.
                if (!Intrinsics.areEqual(this.url, editedVideoInfo.url) || !Intrinsics.areEqual(this.thumbnailUrl, editedVideoInfo.thumbnailUrl) || !Intrinsics.areEqual(this.aspectRatio, editedVideoInfo.aspectRatio) || !Intrinsics.areEqual(this.json, editedVideoInfo.json) || !Intrinsics.areEqual(this.keyword, editedVideoInfo.keyword) || !Intrinsics.areEqual(this.reportingProperties, editedVideoInfo.reportingProperties)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.url;
        int i = 0;
        // Uses the usual 31-multiplier chain, where a null field counts as 0. For field hashes a
        // to f, the result is ((((a*31+b)*31+c)*31+d)*31+e)*31+f, wrapping silently on int
        // overflow.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.thumbnailUrl;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.aspectRatio;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.json;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.keyword;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        Map<String, Object> map = this.reportingProperties;
        if (map != null) {
            i = map.hashCode();
        }
        return hashCode5 + i;
    }

    public String toString() {
        // The output is labelled EditedVideo rather than the class name, and prints the full JSON
        // and map inline, so it can be long.
        StringBuilder builder = new StringBuilder("EditedVideo(url=");
        builder.append(this.url);
        builder.append(", thumbnailUrl=");
        builder.append(this.thumbnailUrl);
        builder.append(", aspectRatio=");
        builder.append(this.aspectRatio);
        builder.append(", json=");
        builder.append(this.json);
        builder.append(", keyword=");
        builder.append(this.keyword);
        builder.append(", reportingProperties=");
        builder.append(this.reportingProperties);
        builder.append(")");
        return builder.toString();
    }
}
