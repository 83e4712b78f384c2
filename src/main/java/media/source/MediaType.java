package media.source;

import java.util.Locale;

/**
 * The kind of media picked from a library; reported to analytics by its lower-case name.
 */
public enum MediaType {
    PHOTO,
    VIDEO;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.US);
    }
}
