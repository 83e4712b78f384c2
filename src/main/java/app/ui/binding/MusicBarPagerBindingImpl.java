/*
 * Binds a layout whose frame includes a music_bar layout next to a view pager and tabs, and drives
 * that included binding. It has no variable of its own: whenever its own dirty bits are set, it
 * hands null to the music bar's setViewModel and then runs the child's pending bindings in the
 * same pass. invalidateAll and hasPendingBindings cover both this binding and the child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renbetix.mobile.R;
import com.talvelia.ui.custom.CustomTabLayout;

import androidx.databinding.DataBindingComponent;

public class MusicBarPagerBindingImpl extends TabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include table has one slot per view (4); slot 0, the frame, includes music_bar,
        // whose binding lands at view index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] includes0 = new String[]{"music_bar"};
        int[] includes1 = new int[]{1};
        int[] includes2 = new int[]{R.layout.music_bar};
        sIncludes.layouts[0] = includes0;
        sIncludes.indexes[0] = includes1;
        sIncludes.layoutIds[0] = includes2;
        // Views found by id only: viewPager at index 2 and tabs at 3, both passed on to
        // TabsBinding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.tabs, 3);
    }

    public final FrameLayout frame;
    public final MusicBarBinding musicBar;

    public long mDirtyFlags = -1L;

    public MusicBarPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MusicBarPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since onFieldChange has nothing to route.
        super(bindingComponent, root, 0, (CustomTabLayout) bindings[3], (ViewPager) bindings[2]);
        this.musicBar = (MusicBarBinding) bindings[1];
        if (musicBar != null) {
            setContainedBinding(musicBar);
        }
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidate bit and lies inside the 0x3 mask in executeBindings().
            mDirtyFlags = 2L;
        }
        // Invalidating the child too makes the first pass rebind the whole music bar, not just
        // hand it a view model.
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
        if ((dirtyFlags & 0x3L) != 0) {
                this.musicBar.setViewModel(null);
        }
        // Runs the child's pending bindings now, whether or not this binding had any bits set.
        executeBindingsOn(musicBar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

}
