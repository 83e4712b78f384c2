/*
 * Checked exception whose message and code field carry a download status, which may be null.
 */
package app.image.download;

public final class DownloadException extends Exception {

    public final Integer code;

    public DownloadException(Integer code) {
        super("Download failed with code: " + code);
        this.code = code;
    }
}
