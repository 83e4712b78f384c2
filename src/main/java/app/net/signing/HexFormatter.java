/*
 * Formats one byte as two uppercase hex digits, for example 10 as "0A" and -1 as "FF", because
 * %02X prints a negative byte as its unsigned value; INSTANCE is a shared, stateless copy.
 */
package app.net.signing;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HexFormatter extends Lambda<String> implements Function1<Byte, String> {
    public static final HexFormatter INSTANCE = new HexFormatter();

    public HexFormatter() {
        super(1);
    }

    @Override
    public final String invoke(Byte b) {
        String format = String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        return format;
    }
}
