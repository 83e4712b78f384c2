/*
 * Builds a URL-encoded form body through a SigningWriter, feeding selected parts to a Mac as they
 * are written. For each pair, writeParam writes the key and writeValue writes the value, and the
 * first flag suppresses the leading & before the first key. ensureApiKey inserts the api_key pair
 * at most once, ahead of a key that sorts after it, through the same writeParam and writeValue
 * path.
 */
package app.net.signing;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import javax.crypto.Mac;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import net.jalvovia.logging.Logger2;
import net.jalvovia.logging.NoOpLogger;

public final class FormEncoder {

    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

    }

    public static Logger2 defaultLogger = new NoOpLogger();

    public final SigningWriter writer;
    public final String apiKey;
    /**
     * first stays true until a key is written; apiKeyWritten starts false and becomes true once
     * the api_key pair has been written.
     */
    public boolean first, apiKeyWritten;

    public FormEncoder(OutputStream outputStream, Mac mac, String apiKey) {
        Intrinsics.checkNotNullParameter(outputStream, "outputStream");
        Intrinsics.checkNotNullParameter(mac, "mac");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        this.apiKey = apiKey;
        this.writer = new SigningWriter(new OutputStreamWriter(outputStream), mac);
        this.first = true;
    }

    /**
     * Keys and the & and = separators are written unencoded; only the key itself can reach the
     * Mac, and only when secure is true.
     */
    public final void writeParam(String key, boolean secure) throws IOException {
        if (!this.first) {
            this.writer.writeEncoded("&", false, false);
        }
        this.first = false;
        this.writer.writeEncoded(key, false, secure);
        this.writer.writeEncoded("=", false, false);
    }

    /**
     * Values are URL-encoded on output, but the Mac receives the raw value text.
     */
    public final void writeValue(String value, boolean secure) throws IOException {
        this.writer.writeEncoded(value, true, secure);
    }

    // Writes the api_key pair once, before the first key that sorts after it.
    public final void ensureApiKey(String key) throws IOException {
        Intrinsics.checkNotNullParameter(key, "key");
        // Example: "user" compares greater than "api_key" ('u' after 'a'), so the pair is written
        // first; "amount" compares smaller ('m' before 'p'), so nothing happens.
        if (!this.apiKeyWritten && key.compareTo("api_key") > 0) {
            this.writeParam("api_key", true);
            this.writeValue(this.apiKey, true);
            this.apiKeyWritten = true;
        }

    }
}
