package app.cdn;

/**
 * CDN hosts the clients choose from.
 */
public final class CdnHosts {
    /**
     * Clients pick an entry by seed % length, so reordering or resizing this array moves them to
     * other hosts.
     */
    public static final String[] hosts = new String[]{
        "https://cdn01.example",
        "https://cdn02.example",
        "https://cdn03.example",
        "https://cdn04.example",
    };
}
