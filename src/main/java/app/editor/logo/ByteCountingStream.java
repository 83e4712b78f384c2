/*
 * An OutputStream that discards its data and only adds one to a shared IntRef per byte, which lets
 * a stream's length be measured by copying it here.
 */
package app.editor.logo;

import java.io.OutputStream;

import kotlin.jvm.internal.Ref;

public final class ByteCountingStream extends OutputStream {
    public final Ref.IntRef counter;

    public ByteCountingStream(Ref.IntRef counter) {
        this.counter = counter;
    }

    /**
     * Only this method is overridden; OutputStream's array writes call it once per byte, so bulk
     * copies are counted too.
     */
    @Override
    public void write(int oneByte) {
        Ref.IntRef count = this.counter;
        count.element++;
    }
}
