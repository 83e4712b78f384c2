/*
 * Binds a FilterLiveDataState to the music bar views: the root's activated state, the visibility
 * of the button, container and image button, and the label's text and visibility. Five LiveData
 * values of the state are observed as fields 0 to 4. A change reaches onFieldChange, whose helper
 * ORs one low bit into dirtyFlags; setViewModel sets 0x20 and invalidateAll sets 0x40.
 * executeBindings takes and clears the flags under the lock, rereads only the values whose mask is
 * hit, and writes only the views tied to those masks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.renbetix.mobile.R;
import app.music.filters.CheckableBindings;

import e.a.a.g1.filtermodel.FilterLiveDataState;

import androidx.databinding.DataBindingComponent;

public class PlayerControlsBindingImpl extends MusicBarBinding {

    /**
     * close_library is the only view looked up by id alone; it is mapped to slot 6 and passed to
     * the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.close_library, 6);
    }

    public final TextView label;
    public final FrameLayout frame;

    /**
     * Pending-change bits: 0x1 selected, 0x2 enabled, 0x4 label, 0x8 loading and 0x10 visibility
     * LiveData changed, 0x20 view model replaced, 0x40 full invalidate. The initial -1 lasts only
     * until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public PlayerControlsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: 0 frame, 1 root layout, 2 container, 3 label, 4 image button, 5 button, 6
        // close_library. The private constructor must read them at these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PlayerControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData fields observed, ids 0 to 4 in onFieldChange().
        super(bindingComponent, root, 5, (RelativeLayout) bindings[1], (Button) bindings[5],
            (ImageButton) bindings[6], (LinearLayout) bindings[2], (ImageButton) bindings[4]);
        this.root.setTag(null);
        this.button.setTag(null);
        this.container.setTag(null);
        this.imageButton.setTag(null);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.label = (TextView) bindings[3];
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** Marks all bindings as dirty and schedules a rebind. */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-invalidate bit. Every mask tested in executeBindings() contains it, so the first
            // pass writes every view.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /** Are there any changes */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /** Sets the binding value. */
    @Override
    public void setViewModel(FilterLiveDataState viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x20 lies in every mask in executeBindings, so a new view model, null included,
            // rereads and re-registers all five LiveData and rewrites every view.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /** Applies the pending changes to the views. */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step keeps any change flagged during the view
        // writes for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        FilterLiveDataState viewModel = this.mViewModel;
        int labelVisibility;
        boolean active;
        Boolean loading;
        Boolean visible;
        Boolean selected;
        String labelText;

        // 0x7f covers bits 0x1 to 0x40. When it is missed, the else branch sets defaults that no
        // write below uses, because every write tests a subset of 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is selected, view model and full invalidate. For example, if only the
            // visibility LiveData fires, the flags are 0x10, so this block is skipped and the
            // button is not rewritten.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> selectedState;
                if (viewModel != null) {
                    selectedState = viewModel.getSelectedState();
                } else {
                    selectedState = null;
                }
                // Field id 0 must match case 0 in onFieldChange(), which sets 0x1.
                updateLiveDataRegistration(0, selectedState);
                if (selectedState != null) {
                    selected = selectedState.getValue();
                } else {
                    selected = null;
                }
            } else {
                selected = null;
            }
            // 0x62 is enabled, view model and full invalidate. The same mask gates the label
            // visibility write, so the value computed here is the one applied.
            long enabledFlags = dirtyFlags & 0x62L;
            if (enabledFlags != 0) {
                LiveData<Boolean> enabledState;
                if (viewModel != null) {
                    enabledState = viewModel.getEnabledState();
                } else {
                    enabledState = null;
                }
                // Field id 1 must match case 1 in onFieldChange(), which sets 0x2.
                updateLiveDataRegistration(1, enabledState);
                // safeUnbox turns a null LiveData or null value into false, which hides the label.
                boolean enabled = ViewDataBinding.safeUnbox(enabledState != null ? enabledState.getValue() : null);
                if (enabledFlags != 0) {
                    dirtyFlags |= enabled ? 0x100L : 0x80L;
                }
                // the label is only shown while the state is enabled
                if (!enabled) {
                    labelVisibility = View.GONE;
                } else {
                    labelVisibility = View.VISIBLE;
                }
            } else {
                // 0 is View.VISIBLE, but it is never applied because the label visibility write
                // uses the same 0x62 mask.
                labelVisibility = 0;
            }
            // isActive is not a LiveData, so nothing observes it. The root's activated state
            // changes only after setViewModel or invalidateAll (0x60), and it is false with a null
            // view model.
            active = (dirtyFlags & 0x60L) != 0 && viewModel != null ? viewModel.isActive() : false;
            // 0x64 is label, view model and full invalidate; a null state or value gives null
            // text.
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<String> labelState;
                if (viewModel != null) {
                    labelState = viewModel.getLabel();
                } else {
                    labelState = null;
                }
                // Field id 2 must match case 2 in onFieldChange(), which sets 0x4.
                updateLiveDataRegistration(2, labelState);
                if (labelState != null) {
                    labelText = labelState.getValue();
                } else {
                    labelText = null;
                }
            } else {
                labelText = null;
            }
            // 0x68 is loading, view model and full invalidate; the result drives the container's
            // visibility.
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Boolean> loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.getLoadingState();
                } else {
                    loadingState = null;
                }
                // Field id 3 must match case 3 in onFieldChange(), which sets 0x8.
                updateLiveDataRegistration(3, loadingState);
                if (loadingState != null) {
                    loading = loadingState.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            // 0x70 is visibility, view model and full invalidate; the result drives the image
            // button.
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Boolean> visibilityState;
                if (viewModel != null) {
                    visibilityState = viewModel.getVisibility();
                } else {
                    visibilityState = null;
                }
                // Field id 4 must match case 4 in onFieldChange(), which sets 0x10.
                updateLiveDataRegistration(4, visibilityState);
                if (visibilityState != null) {
                    visible = visibilityState.getValue();
                } else {
                    visible = null;
                }
            } else {
                visible = null;
            }
        } else {
            visible = null;
            labelText = null;
            labelVisibility = 0;
            active = false;
            selected = null;
            loading = null;
        }
        // setActivated exists from API level 11, so older builds skip the root's activated state.
        if ((dirtyFlags & 0x60L) != 0 && getBuildSdkInt() >= 11) {
            this.root.setActivated(active);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            CheckableBindings.bindVisibility(this.button, selected);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            CheckableBindings.bindVisibility(this.container, loading);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            CheckableBindings.bindVisibility(this.imageButton, visible);
        }
        // Label text and label visibility are written under separate masks. A label change (0x4)
        // does not touch visibility, and an enabled change (0x2) does not touch the text.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.label.setVisibility(labelVisibility);
        }
    }

    /** Called when an observable variable changes. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int variableId) {
        // Routes by the field id used when each LiveData was registered in executeBindings(): 0 selected, 1
        // enabled, 2 label, 3 loading, 4 visibility. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return observeState2((LiveData<Boolean>) observable, variableId);
            case 1 :
                return observeState1((LiveData<Boolean>) observable, variableId);
            case 2 :
                return observeState5((LiveData<String>) observable, variableId);
            case 3 :
                return observeState3((LiveData<Boolean>) observable, variableId);
            case 4 :
                return observeState4((LiveData<Boolean>) observable, variableId);
            default:
                return false;
        }
    }
    /**
     * Only property id 0 marks the selected bit 0x1 and returns true to report a change; any other
     * id leaves the flags alone and returns false.
     */
    private boolean observeState2(LiveData<Boolean> observeState2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x2, so the next pass rereads enabled and redoes the label visibility.
     */
    private boolean observeState1(LiveData<Boolean> observeState1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x4, so the next pass rewrites only the label text.
     */
    private boolean observeState5(LiveData<String> observeState5, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x8, so the next pass redoes only the container visibility.
     */
    private boolean observeState3(LiveData<Boolean> observeState3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x10, so the next pass redoes only the image button visibility.
     */
    private boolean observeState4(LiveData<Boolean> observeState4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
}
