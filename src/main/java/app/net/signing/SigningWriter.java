/*
 * A Writer that forwards text to a delegate writer, optionally URL-encoding it, and optionally
 * feeds the UTF-8 bytes of the unencoded text into a Mac. Bytes reach the Mac in the same order as
 * the writes, so the resulting code depends on call order. Text written through the standard
 * Writer methods is always both encoded and fed to the Mac.
 */
package app.net.signing;

import java.io.IOException;
import java.io.Writer;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import javax.crypto.Mac;

import kotlin.jvm.internal.Intrinsics;

public final class SigningWriter extends Writer {

    public final Writer delegate;
    public final Mac mac;

    public SigningWriter(Writer writer, Mac mac) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(mac, "mac");
        this.delegate = writer;
        this.mac = mac;
    }

    public final void writeEncoded(String xs, boolean encode, boolean secure) throws IOException {
        Intrinsics.checkNotNullParameter(xs, "str");
        if (encode) {
            // URLEncoder turns a space into + and & into %26, so "a b&c" is written as "a+b%26c"
            // while the Mac still receives the bytes of "a b&c".
            String encoded = URLEncoder.encode(xs, "UTF-8");
            this.delegate.write(encoded);
        } else {
            this.delegate.write(xs);
        }
        if (secure) {
            Mac mac = this.mac;
            Charset charset = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(charset, "Charset.forName(charsetName)");
            byte[] bytes = xs.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            mac.update(bytes);
        }
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public void write(char[] buf, int off, int len) throws IOException {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Only the given slice is used, so write(buf, 2, 3) treats buf[2] through buf[4] as one
        // encoded, signed string.
        String str = new String(buf, off, len);
        this.writeEncoded(str, true, true);
    }
}
