/*
 * Immutable value object for a video, with equality, hash and text form covering all five fields.
 */
package app.model.video;

import java.util.Objects;

public final class Video {
    public final String id;
    public final String familyId;
    public final String title;
    public final String url;
    public final String thumbnailUrl;

    public Video(String id, String familyId, String title, String url, String thumbnailUrl) {
        this.id = id;
        this.familyId = familyId;
        this.title = title;
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once. Otherwise every field must match, and a null field
        // equals only null.
        if (this != o) {
            if (o instanceof Video) {
                Video other = (Video) o;
                if (Objects.equals(id, other.id) && Objects.equals(familyId, other.familyId)
                        && Objects.equals(title, other.title) && Objects.equals(url, other.url)
                        && Objects.equals(thumbnailUrl, other.thumbnailUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash, with null fields counted as 0. Example: id "a" (hash 97)
        // with every other field null is 97 multiplied by 31 four times, giving 89581537.
        int result = (id != null ? id.hashCode() : 0) * 31;
        result = (result + (familyId != null ? familyId.hashCode() : 0)) * 31;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        result = (result + (url != null ? url.hashCode() : 0)) * 31;
        return result + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces text such as Video(id=1, familyId=null, ...); null fields print as null.
        return new StringBuilder("Video(id=").append(id).append(", familyId=").append(familyId).append(", title=")
                .append(title).append(", url=").append(url).append(", thumbnailUrl=").append(thumbnailUrl)
                .append(")").toString();
    }
}
