/*
 * Insertion-ordered collection of the files that DownloadTracker records on each successful
 * download.
 */
package app.image.download;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DownloadedFileSet {

    public final Set<DownloadedFile> files = new LinkedHashSet<>();
}
