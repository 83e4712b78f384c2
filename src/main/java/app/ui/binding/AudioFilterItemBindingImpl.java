/*
 * Binds an AudioFilterViewModel's state to an item made of a root frame, a checkable image and a
 * title. Changes arrive three ways: setViewModel sets bit 0x4 and invalidateAll sets 0x8, while
 * the enabled and selected LiveData, registered as fields 0 and 1, set 0x1 and 0x2 through
 * onFieldChange. executeBindings takes and clears these bits under the lock, rereads only the
 * state values whose masks are hit, and writes the matching views. Taps on the image come back
 * through apply, which toggles the current state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.renbetix.mobile.R;
import com.renbetix.server.api.data.AudioFilter;
import com.talvelia.promo.music.ui.editor.CheckableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.music.filters.CheckableBindings;
import app.ui.editor.listeners.ItemCheckListener;

import e.a.a.g1.filtermodel.AudioFilterState;
import e.a.a.g1.filtermodel.AudioFilterViewModel;

public class AudioFilterItemBindingImpl extends AudioFilterItemBinding implements ItemCheckListener.IndexAction {

    public final FrameLayout root;
    public final CheckableImageView checkableImage;
    public final TextView title;
    /**
     * Typed as the image's toggle listener and built with this binding as its IndexAction and
     * index 1.
     */
    public final CheckableImageView.OnToggleListener mboundView1;

    /**
     * Pending-change bits: 0x1 enabled changed, 0x2 selected changed, 0x4 view model replaced, 0x8
     * full invalidate. The initial -1 lasts only until the constructor's invalidateAll sets
     * exactly 0x8.
     */
    public long dirtyFlags = -1L;

    public AudioFilterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views, and the private constructor reads them at these indexes: 0
        // root frame, 1 checkable image, 2 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private AudioFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.checkableImage = (CheckableImageView) bindings[1];
        this.checkableImage.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so the binding can be found
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        // Created once here. executeBindings() attaches it only on a full invalidate (0x8).
        mboundView1 = new ItemCheckListener(this, 1);
        invalidateAll();
    }

    /** Marks all bindings as dirty and schedules a rebind. */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidate bit and the only bit that attaches the toggle listener in
            // executeBindings().
            dirtyFlags = 0x8L;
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

    @Override
    public void setViewModel(AudioFilterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 lies in the 0xd, 0xe and 0xc masks, so a new view model, even a null one,
            // rereads enabled, selected and the filter title on the next pass.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /** Applies the pending changes to the views. */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step keeps any change flagged during the view
        // writes for the next pass, instead of clearing it.
        synchronized (this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
        }

        AudioFilterViewModel viewModel = this.mViewModel;
        boolean enabled = false;
        String filterTitle = null;
        Boolean selected = null;

        if ((dirtyFlags & 0xfL) != 0) {
            AudioFilterState viewModelState;
            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.state;
            } else {
                viewModelState = null;
            }

            // 0xd is 0x1, 0x4 and 0x8. With flags 0x2 alone this block is skipped and enabled
            // stays false. The clickable write below uses the same mask, so that false never
            // reaches the view.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelStateEnabled;
                if (viewModelState != null) {
                    viewModelStateEnabled = viewModelState.getEnabled();
                } else {
                    viewModelStateEnabled = null;
                }
                // Field id 0 must match case 0 in onFieldChange(), which sets 0x1.
                updateLiveDataRegistration(0, viewModelStateEnabled);
                // safeUnbox turns a null LiveData value into false, so a missing state or value
                // leaves the image unclickable.
                enabled = ViewDataBinding.safeUnbox(viewModelStateEnabled != null ? (Boolean) viewModelStateEnabled.getValue() : null);
            }
            // 0xe is 0x2, 0x4 and 0x8. selected stays null when the state or its value is missing,
            // and bindChecked then receives that null.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelStateSelected;
                if (viewModelState != null) {
                    viewModelStateSelected = viewModelState.getSelected();
                } else {
                    viewModelStateSelected = null;
                }
                // Field id 1 must match case 1 in onFieldChange(), which sets 0x2.
                updateLiveDataRegistration(1, viewModelStateSelected);
                if (viewModelStateSelected != null) {
                    selected = (Boolean) viewModelStateSelected.getValue();
                } else {
                    selected = null;
                }
            } else {
                selected = null;
            }
            // 0xc is 0x4 and 0x8 only. The filter is not a LiveData here, so the title changes
            // only after setViewModel or invalidateAll. A null state or filter leaves filterTitle
            // null.
            if ((dirtyFlags & 0xcL) != 0) {
                AudioFilter viewModelStateFilter;
                if (viewModelState != null) {
                    viewModelStateFilter = viewModelState.getFilter();
                } else {
                    viewModelStateFilter = null;
                }
                if (viewModelStateFilter != null) {
                    filterTitle = viewModelStateFilter.getTitle();
                }
            }
        } else {
            filterTitle = null;
        }
        // Each view write tests the same mask as the read that fed it, so a view is only written
        // with a freshly read value.
        if ((dirtyFlags & 0xeL) != 0) {
            CheckableBindings.bindChecked(this.checkableImage, selected);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.checkableImage.setClickable(enabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            CheckableBindings.bindToggleListener(this.checkableImage, mboundView1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, filterTitle);
        }
    }

    /** Called when an observable variable changes. */
    @SuppressWarnings("rawtypes")
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int variableId) {
        // The ids must match the field ids registered in executeBindings(). Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
        return observeStateEnabled((MutableLiveData) observable, variableId);
            case 1 :
        return observeStateSelected((MutableLiveData) observable, variableId);
            default:
        return false;
        }
    }

    @SuppressWarnings("rawtypes")
    private boolean observeStateEnabled(MutableLiveData observeStateEnabled, int fieldId) {
        // Only id 0 marks the enabled bit 0x1 and returns true to report a change; any other id
        // leaves the flags untouched.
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

    @SuppressWarnings("rawtypes")
    private boolean observeStateSelected(MutableLiveData observeStateSelected, int fieldId) {
        // Same rule as observeStateEnabled, but it marks the selected bit 0x2, which the 0xe mask
        // turns into a new checked state.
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

    @Override
    public final void apply(int index) {
        // Reads the view model at call time, so a tap after setViewModel toggles the new state;
        // nothing happens when the view model or its state is null.
        AudioFilterViewModel cbViewModel = this.mViewModel;
        boolean cbViewModelJavaLangObjectNull = false;
        cbViewModelJavaLangObjectNull = (cbViewModel) != (null);
        if (cbViewModelJavaLangObjectNull) {
            // read viewModel.state
            AudioFilterState viewModelState = cbViewModel.state;

            boolean viewModelStateJavaLangObjectNull = false;
            viewModelStateJavaLangObjectNull = (viewModelState) != (null);
            if (viewModelStateJavaLangObjectNull) {
                viewModelState.toggle();
            }
        }
    }
}
