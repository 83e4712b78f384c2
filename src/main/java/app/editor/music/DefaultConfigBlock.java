/*
 * A shared, stateless configuration block for MusicFilters2: it only checks that its receiver is
 * non-null and changes nothing, so filters passed through it keep their delegate defaults.
 */
package app.editor.music;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultConfigBlock extends Lambda<Unit> implements Function1<MusicFilters2, Unit> {
    public static final DefaultConfigBlock INSTANCE = new DefaultConfigBlock();

    public DefaultConfigBlock() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(MusicFilters2 musicFilters2) {
        Intrinsics.checkNotNullParameter(musicFilters2, "$receiver");
        return Unit.INSTANCE;
    }
}
