package media.source;

import java.util.Locale;

/**
 * The media library tabs in page order (media, stock, uploads); reported to analytics by their
 * lower-case name.
 */
public enum MediaSource {
    MEDIA,
    STOCK,
    UPLOADS;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.US);
    }
}
