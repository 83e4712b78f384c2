package unnamed;

import s0.q.s0_2;
import s0.q.t0_2;

/**
 * Every kind from 0 to 7 does the same thing. It calls owner's f() and returns getViewModelStore()
 * of the result. owner must be a w0.w.b.a whose f() yields a t0_2, or a cast throws
 * ClassCastException.
 */
public final class ViewModelStoreProducer extends w0.w.c.l implements w0.w.b.a {
    public final int kind;
    public final Object owner;

    @Override // w0.w.b.a
    public final Object f() {
        // The cases are identical, so editing one changes only the callers built with that kind.
        switch (this.kind) {
            case 0: {
                s0_2 viewModelStore = ((t0_2) ((w0.w.b.a) this.owner).f()).getViewModelStore();
                return viewModelStore;
            }
            case 1: {
                s0_2 viewModelStore = ((t0_2) ((w0.w.b.a) this.owner).f()).getViewModelStore();
                return viewModelStore;
            }
            case 2: {
                s0_2 viewModelStore = ((t0_2) ((w0.w.b.a) this.owner).f()).getViewModelStore();
                return viewModelStore;
            }
            case 3: {
                s0_2 viewModelStore = ((t0_2) ((w0.w.b.a) this.owner).f()).getViewModelStore();
                return viewModelStore;
            }
            case 4: {
                s0_2 viewModelStore = ((t0_2) ((w0.w.b.a) this.owner).f()).getViewModelStore();
                return viewModelStore;
            }
            case 5: {
                s0_2 viewModelStore = ((t0_2) ((w0.w.b.a) this.owner).f()).getViewModelStore();
                return viewModelStore;
            }
            case 6: {
                s0_2 viewModelStore = ((t0_2) ((w0.w.b.a) this.owner).f()).getViewModelStore();
                return viewModelStore;
            }
            case 7: {
                s0_2 viewModelStore = ((t0_2) ((w0.w.b.a) this.owner).f()).getViewModelStore();
                return viewModelStore;
            }
            default:
                // Negative kinds and kinds above 7 raise a NullPointerException.
                throw null;
        }
    }

    public ViewModelStoreProducer(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
