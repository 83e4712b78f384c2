/*
 * Data binding for a track list item: it maps the inflated views, keeps a 64-bit dirty mask, and
 * pushes values to the views in executeBindings. Each onChangeN sets bit N when its observed
 * LiveData reports a whole-value change, and invalidateAll sets bit 14 (0x4000). executeBindings
 * takes and clears the mask under the lock, drops the LiveData registrations whose bits are set,
 * and then rebinds every view whose mask test matches. The click and toggle callbacks are created
 * once in the constructor and attached to views only during a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.music.filters.CheckableBindings;
import app.ui.drawable.DotsDrawable;
import app.ui.editor.listeners.ActionClickListener;
import app.ui.editor.listeners.ItemCheckListener;

import com.renbetix.mobile.BR;
import com.renbetix.mobile.R;
import com.talvelia.promo.music.ui.editor.CheckableImageView;

import kotlin.jvm.internal.Intrinsics;

public class TrackItemBinding2 extends TrackItemBinding implements ItemCheckListener.IndexAction, ActionClickListener.Target {

    /**
     * View ids that have no binding expression, with their slots in the bindings array: card_view
     * goes to slot 13 and center to slot 14.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.card_view, 13);
        VIEW_INDEXES.put(R.id.center, 14);
    }

    // views
    public final FrameLayout mRoot;
    /**
     * Slot 12 view, held by this class rather than passed to the superclass.
     */
    public final ImageView mPlayIcon;

    // callbacks
    public final View.OnClickListener mClickCallback;
    /**
     * During a full rebind, mCheckedCallback goes to checkIcon, mLikeCallback to selectedIcon and
     * mClickCallback to the root FrameLayout.
     */
    public final CheckableImageView.OnToggleListener mCheckedCallback;
    public final CheckableImageView.OnToggleListener mLikeCallback;

    // state
    public long mDirtyFlags = -1L;

    public TrackItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the bindings array; VIEW_INDEXES supplies slots 13 and 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEW_INDEXES));
    }

    private TrackItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 matches the field ids 0 to 12 used by onFieldChange and updateLiveDataRegistration.
        // Each cast must agree with the view type at that slot in the layout, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 13
                , (TextView) bindings[9]
                , (CardView) bindings[13]
                , (View) bindings[14]
                , (ImageView) bindings[5]
                , (CheckableImageView) bindings[7]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (View) bindings[11]
                , (View) bindings[3]
                , (ImageView) bindings[1]
                , (ProgressBar) bindings[6]
                , (TextView) bindings[8]
                , (CheckableImageView) bindings[10]
        );
        // write bindings
        this.title.setTag(null);
        // Each bound view's tag is cleared once the view has been resolved into a field.
        this.artwork.setTag(null);
        this.checkIcon.setTag(null);
        this.playIcon.setTag(null);
        this.overlayIcon.setTag(null);
        this.divider.setTag(null);
        this.border.setTag(null);
        // Slot 0 is the root FrameLayout, which later receives mClickCallback.
        mRoot = (FrameLayout) bindings[0];
        mRoot.setTag(null);
        mPlayIcon = (ImageView) bindings[12];
        mPlayIcon.setTag(null);
        this.badge.setTag(null);
        this.progressBar.setTag(null);
        this.subtitle.setTag(null);
        this.selectedIcon.setTag(null);
        // bind listeners
        {
            // Stores this binding on the root view under R.id.dataBinding so it can be fetched
            // from the view; the three listeners are built with the numbers 2, 1 and 3.
            root.setTag(R.id.dataBinding, this);
            mCheckedCallback = new ItemCheckListener(this, 2);
            mClickCallback = new ActionClickListener(this, 1);
            mLikeCallback = new ItemCheckListener(this, 3);
        }
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set; it starts true because the constructor's invalidateAll
        // leaves 0x4000.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of ORing into it, leaving bit 14 alone. Every rebinding
            // test uses a mask that contains 0x4000, so this forces a full rebind. requestRebind
            // runs outside the lock.
            mDirtyFlags = 16384;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int productFlag, Object object, int controlInputType) {
        switch (productFlag) {
            case 0:
                return onChange0((androidx.lifecycle.LiveData<java.lang.String>) object, controlInputType);
            case 1:
                return onChange1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, controlInputType);
            case 2:
                return onChange2((app.flow.Combine2LiveData) object, controlInputType);
            case 3:
                return onChange3((androidx.lifecycle.LiveData<java.lang.Integer>) object, controlInputType);
            case 4:
                return onChange4((androidx.lifecycle.LiveData<java.lang.Boolean>) object, controlInputType);
            case 5:
                return onChange5((app.flow.Combine2LiveData) object, controlInputType);
            case 6:
                return onChange6((androidx.lifecycle.LiveData<java.lang.Boolean>) object, controlInputType);
            case 7:
                return onChange7((androidx.lifecycle.LiveData<java.lang.Boolean>) object, controlInputType);
            case 8:
                return onChange8((androidx.lifecycle.LiveData<java.lang.Boolean>) object, controlInputType);
            case 9:
                return onChange9((androidx.lifecycle.LiveData<java.lang.Boolean>) object, controlInputType);
            case 10:
                return onChange10((app.flow.Combine2LiveData) object, controlInputType);
            case 11:
                return onChange11((androidx.lifecycle.LiveData<java.lang.Boolean>) object, controlInputType);
            case 12:
                return onChange12((androidx.lifecycle.LiveData<java.lang.Boolean>) object, controlInputType);
        }
        return false;
    }

    /**
     * Each onChangeN follows this pattern: only BR._all, a whole-value change, counts. It then ORs
     * bit N into the mask, here bit 0 (0x1), and returns true. Any other fieldId returns false and
     * leaves the mask as it is.
     */
    private boolean onChange0(androidx.lifecycle.LiveData<java.lang.String> data, int fieldId) {
        boolean changed = true;
        if (fieldId != BR._all) {
            return false;
        }
        // Uses the same lock as executeBindings, so a bit set from another thread cannot fall
        // between that method's read and its reset.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return changed;
    }

    private boolean onChange1(androidx.lifecycle.LiveData<java.lang.Boolean> data, int fieldId) {
        boolean changed = true;
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return changed;
    }

    private boolean onChange2(app.flow.Combine2LiveData data, int fieldId) {
        boolean changed = true;
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return changed;
    }

    private boolean onChange3(androidx.lifecycle.LiveData<java.lang.Integer> data, int fieldId) {
        boolean changed = true;
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return changed;
    }

    private boolean onChange4(androidx.lifecycle.LiveData<java.lang.Boolean> data, int fieldId) {
        boolean changed = true;
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return changed;
    }

    private boolean onChange5(app.flow.Combine2LiveData data, int fieldId) {
        boolean changed = true;
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return changed;
    }

    private boolean onChange6(androidx.lifecycle.LiveData<java.lang.Boolean> data, int fieldId) {
        boolean changed = true;
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return changed;
    }

    private boolean onChange7(androidx.lifecycle.LiveData<java.lang.Boolean> data, int fieldId) {
        boolean changed = true;
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return changed;
    }

    private boolean onChange8(androidx.lifecycle.LiveData<java.lang.Boolean> data, int fieldId) {
        boolean changed = true;
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        return changed;
    }

    private boolean onChange9(androidx.lifecycle.LiveData<java.lang.Boolean> data, int fieldId) {
        boolean changed = true;
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        return changed;
    }

    private boolean onChange10(app.flow.Combine2LiveData data, int fieldId) {
        boolean changed = true;
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        return changed;
    }

    private boolean onChange11(androidx.lifecycle.LiveData<java.lang.Boolean> data, int fieldId) {
        boolean changed = true;
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        return changed;
    }

    private boolean onChange12(androidx.lifecycle.LiveData<java.lang.Boolean> data, int fieldId) {
        boolean changed = true;
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 12 (0x1000) is the highest per-field bit; none of the onChangeN methods sets bit
            // 13 (0x2000).
            mDirtyFlags |= 0x1000L;
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean selectedIconClickable;

        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x7fff covers bits 0 to 14. Each test below pairs one field bit with 0x6000, so a full
        // invalidation passes every test. Example: after only onChange1 the mask is 0x2, and only
        // the 0x6002 tests pass.
        if ((dirtyFlags & 0x7fffL) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                // Passing null drops any LiveData registered under that field id, so changes to it
                // are no longer reported here.
                updateLiveDataRegistration(0, null);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                updateLiveDataRegistration(1, null);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                updateLiveDataRegistration(2, null);
                // safeUnbox turns the null Boolean into false, so selectedIconClickable ends false
                // in both branches.
                selectedIconClickable = ViewDataBinding.safeUnbox((Boolean) null);
            } else {
                selectedIconClickable = false;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                updateLiveDataRegistration(3, null);
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                updateLiveDataRegistration(4, null);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                updateLiveDataRegistration(5, null);
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                updateLiveDataRegistration(6, null);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                updateLiveDataRegistration(7, null);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                updateLiveDataRegistration(8, null);
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                updateLiveDataRegistration(9, null);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                updateLiveDataRegistration(10, null);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                updateLiveDataRegistration(11, null);
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                updateLiveDataRegistration(12, null);
            }
        } else {
            selectedIconClickable = false;
        }
        // 0x6000 tests only bits 13 and 14, so no single field change reaches this block.
        if ((dirtyFlags & 0x6000) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, null);
            CheckableBindings.bindVisibility(this.playIcon, false);
            CheckableBindings.bindVisibility(this.overlayIcon, false);
            CheckableBindings.bindVisibility(this.badge, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, null);
        }
        if ((dirtyFlags & 0x6020) != 0) {
            CheckableBindings.bindVisibility(this.title, null);
            CheckableBindings.bindVisibility(this.subtitle, null);
        }
        // Runs only for bit 14, which invalidateAll sets. It sets up the artwork animation and
        // attaches the three callbacks, so a single field change never re-attaches them.
        if ((dirtyFlags & 0x4000) != 0) {
            ImageView imageView = this.artwork;
            // getDimension returns pixels as a float, which is truncated to int when passed to
            // DotsDrawable.
            float size = imageView.getResources().getDimension(R.dimen.equalizer_bar_width);

            // check if drawable attached
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            // The dots drawable is created only when the image has no drawable, so a later full
            // rebind keeps the running one instead of starting another.
            if (imageView.getDrawable() == null) {
                DotsDrawable drawable = new DotsDrawable(
                        4, -1, (int) size, 0f);
                imageView.setImageDrawable(drawable);
                drawable.start();
            }

            CheckableBindings.bindToggleListener(this.checkIcon, mCheckedCallback);
            this.mRoot.setOnClickListener(mClickCallback);
            CheckableBindings.bindToggleListener(this.selectedIcon, mLikeCallback);
        }
        if ((dirtyFlags & 0x6400) != 0) {

            CheckableBindings.bindVisibility(this.artwork, null);

        }
        if ((dirtyFlags & 0x6200) != 0) {

            CheckableBindings.bindChecked(this.checkIcon, null);

        }
        if ((dirtyFlags & 0x6040) != 0) {

            CheckableBindings.bindVisibility(this.checkIcon, null);

        }
        // Passes for bit 0 or for bits 13 and 14, and clears the overlay icon's bitmap.
        if ((dirtyFlags & 0x6001) != 0) {

            ImageView overlayIcon1 = this.overlayIcon;
            Intrinsics.checkNotNullParameter(overlayIcon1, "imageView");
            overlayIcon1.setImageBitmap(null);
        }
        if ((dirtyFlags & 0x6100) != 0) {

            CheckableBindings.bindVisibility(this.divider, null);

        }
        if ((dirtyFlags & 0x6002) != 0) {

            CheckableBindings.bindVisibility(this.border, null);

        }
        if ((dirtyFlags & 0x6080) != 0) {

            // Uses the slot 12 view held by this class, tied to field bit 7 (0x80).
            CheckableBindings.bindVisibility(this.mPlayIcon, null);

        }
        if ((dirtyFlags & 0x6010) != 0) {

            CheckableBindings.bindVisibility(this.progressBar, null);

        }
        // The 0x7000 mask combines bit 12 with bits 13 and 14; the block resets the selected
        // icon's activated state to false.
        if ((dirtyFlags & 0x7000) != 0) {

            View view = this.selectedIcon;
            Intrinsics.checkNotNullParameter(view, "view");
            view.setActivated(false);
        }
        if ((dirtyFlags & 0x6008) != 0) {

            CheckableBindings.bindChecked(this.selectedIcon, null);
        }
        if ((dirtyFlags & 0x6004) != 0) {
            // Clickable and focusable are set together from the same value, which is false here.
            this.selectedIcon.setClickable(selectedIconClickable);
            this.selectedIcon.setFocusable(selectedIconClickable);
        }
        if ((dirtyFlags & 0x6800) != 0) {

            CheckableBindings.bindVisibility(this.selectedIcon, null);

        }
    }

    /**
     * Shared implementation of both listener interfaces; it ignores index and changes no state.
     */
    @Override
    public final void apply(int index
    ) {
    }
}
