package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renbetix.mobile.R;
import com.talvelia.ui.custom.CustomTabLayout;

import s0.l.d;

public class MusicBarPagerBindingImpl extends TabsBinding {

    public static final ViewDataBinding.f sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots. The root frame (slot 0) includes music_bar into slot 1; viewPager and tabs
        // are slots 2 and 3, the reverse of MusicBarTabsBindingImpl.
        sIncludes = new ViewDataBinding.f(4);
        String[] includes0 = new String[]{"music_bar"};
        int[] includes1 = new int[]{1};
        int[] includes2 = new int[]{R.layout.music_bar};
        sIncludes.a[0] = includes0;
        sIncludes.b[0] = includes1;
        sIncludes.c[0] = includes2;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.tabs, 3);
    }

    public final FrameLayout frame;
    public final MusicBarBinding musicBar;

    public long mDirtyFlags = -1L;

    public MusicBarPagerBindingImpl(d bindingComponent, View root) {
        // 4 must match the slot indexes 0 to 3 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MusicBarPagerBindingImpl(d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomTabLayout) bindings[3], (ViewPager) bindings[2]);
        this.musicBar = (MusicBarBinding) bindings[1];
        if (musicBar != null) {
            musicBar.l = this;
        }
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public void i() {
        synchronized (this) {
            // 2 is the full-invalidate bit and lies inside the 0x3 mask in d().
            mDirtyFlags = 2L;
        }
        musicBar.i();
        p();
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (musicBar.h()) {
            return true;
        }
        return false;
    }

    @Override
    public void d() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no view model variable, so music_bar always receives null when a rebind
        // is flagged.
        if ((dirtyFlags & 0x3L) != 0) {
                this.musicBar.setViewModel(null);
        }
        musicBar.e();
    }

    @Override
    public boolean m(int localFieldId, Object object, int index) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

}
