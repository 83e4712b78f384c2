/*
 * Binds a layout whose frame includes a music_bar layout beside tabs and a view pager, and feeds
 * that included binding the FiltersViewModel's all-tabs state. setViewModel sets bit 1 and
 * invalidateAll sets bit 2. executeBindings takes and clears them, reads getAllTabsModel (or null
 * without a view model) and passes the result to the music bar's setViewModel. It then runs the
 * child's bindings in the same pass. No LiveData is registered here, so onFieldChange reports no
 * change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renbetix.mobile.R;
import com.talvelia.ui.custom.CustomTabLayout;

import e.a.a.g1.filtermodel.FilterLiveDataState;
import e.a.a.g1.filtermodel.FiltersViewModel;

import androidx.databinding.DataBindingComponent;

public class MusicBarTabsBindingImpl extends MusicBarTabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized for 5 views; slot 1, the frame, includes music_bar, whose
        // binding lands at view index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] includes0 = new String[]{"music_bar"};
        int[] includes1 = new int[]{2};
        int[] includes2 = new int[]{R.layout.music_bar};
        sIncludes.layouts[1] = includes0;
        sIncludes.indexes[1] = includes1;
        sIncludes.layoutIds[1] = includes2;
        sViewsWithIds = new SparseIntArray();
        // Id-only views: tabs at index 3 and viewPager at 4, handed to the superclass constructor.
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    public final LinearLayout container;
    public final FrameLayout frame;
    public final MusicBarBinding musicBar;

    public long mDirtyFlags = -1L;

    public MusicBarTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MusicBarTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomTabLayout) bindings[3], (ViewPager) bindings[4]);
        // Slots 0 and 1 are the outer container and the frame that holds the include.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.frame = (FrameLayout) bindings[1];
        this.frame.setTag(null);
        this.musicBar = (MusicBarBinding) bindings[2];
        if (musicBar != null) {
            setContainedBinding(musicBar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidate bit. It is inside the 3 mask in executeBindings(), so the first pass
            // hands the view model's state, even a null one, to music_bar.
            mDirtyFlags = 2L;
        }
        // Invalidates the child as well, so its whole layout is rewritten on the first pass.
        musicBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the child has some, for example after one of the
        // child's own observed values changed.
        if (musicBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FiltersViewModel viewModel = mViewModel;
        FilterLiveDataState viewModelStateHolder = null;

        // Either bit triggers the read. For example, after setViewModel(null) alone the flags are
        // 1, and the music bar receives null.
        if ((dirtyFlags & 3L) != 0) {

            if (viewModel != null) {
                // read viewModel.stateHolder
                viewModelStateHolder = viewModel.getAllTabsModel();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            this.musicBar.setViewModel(viewModelStateHolder);
        }
        // Runs the child's pending bindings now, even when this binding had nothing to push.
        executeBindingsOn(musicBar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public void setViewModel(FiltersViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 1 is tested by the 3 mask in executeBindings().
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
