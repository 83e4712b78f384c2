/*
 * Supplies a fixed Fragment as a no-argument function. Kinds 0 through 7 all return the same
 * stored object cast to Fragment, so kind decides only whether the call succeeds.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Must be a Fragment, or invoke throws ClassCastException for every valid kind.
     */
    public final Object fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (Fragment) this.fragment;
            case 1:
                return (Fragment) this.fragment;
            case 2:
                return (Fragment) this.fragment;
            case 3:
                return (Fragment) this.fragment;
            case 4:
                return (Fragment) this.fragment;
            case 5:
                return (Fragment) this.fragment;
            case 6:
                return (Fragment) this.fragment;
            case 7:
                return (Fragment) this.fragment;
            default:
                // Kinds outside 0 to 7 throw NullPointerException.
                throw null;
        }
    }

    public FragmentProducer(int kind, Object fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }
}
