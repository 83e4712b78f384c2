/*
 * Resolves a ViewModelStore at call time from an owner supplier held as a Function0. The
 * constructor only stores the supplier and never calls it.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Every kind from 0 to 7 does the same thing. It calls owner's invoke() and returns getViewModelStore()
 * of the result. owner must be a kotlin.jvm.functions.Function0 whose invoke() yields a ViewModelStoreOwner, or a cast throws
 * ClassCastException.
 */
public final class ViewModelStoreProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Runs again on every invoke, so if the function returns a different owner later, the store
     * comes from that owner.
     */
    public final Object owner;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // If the function returns null, the cast still succeeds and getViewModelStore then
                // throws NullPointerException.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.jvm.functions.Function0) this.owner).invoke()).getViewModelStore();
                return viewModelStore;
            }
            case 1: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.jvm.functions.Function0) this.owner).invoke()).getViewModelStore();
                return viewModelStore;
            }
            case 2: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.jvm.functions.Function0) this.owner).invoke()).getViewModelStore();
                return viewModelStore;
            }
            case 3: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.jvm.functions.Function0) this.owner).invoke()).getViewModelStore();
                return viewModelStore;
            }
            case 4: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.jvm.functions.Function0) this.owner).invoke()).getViewModelStore();
                return viewModelStore;
            }
            case 5: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.jvm.functions.Function0) this.owner).invoke()).getViewModelStore();
                return viewModelStore;
            }
            case 6: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.jvm.functions.Function0) this.owner).invoke()).getViewModelStore();
                return viewModelStore;
            }
            case 7: {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((kotlin.jvm.functions.Function0) this.owner).invoke()).getViewModelStore();
                return viewModelStore;
            }
            default:
                // Kinds outside 0 to 7 throw NullPointerException.
                throw null;
        }
    }

    public ViewModelStoreProducer(int kind, Object owner) {
        // An arity of 0 matches Function0, which takes no arguments.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
