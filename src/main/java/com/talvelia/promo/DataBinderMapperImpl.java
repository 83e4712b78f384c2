/*
 * Maps data-binding layout resource ids to the binding classes built for them. layoutIdToType
 * gives each of five layouts a code from 1 to 5. getDataBinder switches on that code and checks
 * the root view's tag against the exact string expected for that layout before creating the
 * binding. Layouts not in the table yield null.
 */
package com.talvelia.promo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renbetix.mobile.R;

import app.ui.binding.MusicBarPagerBindingImpl;
import app.ui.binding.MusicBarTabsBindingImpl;
import app.ui.binding.AudioFilterItemBindingImpl;
import app.ui.binding.PlayerControlsBindingImpl;
import app.ui.binding.TrackItemBinding2;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

    public static final SparseIntArray layoutIdToType = new SparseIntArray(5);

    static {
        layoutIdToType.put(R.layout.activity_music_filters, 1);
        layoutIdToType.put(R.layout.activity_music_library, 2);
        layoutIdToType.put(R.layout.music_bar, 3);
        layoutIdToType.put(R.layout.music_filter_item, 4);
        layoutIdToType.put(R.layout.music_library_cell, 5);
    }

    @Override public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override public ViewDataBinding getDataBinder(DataBindingComponent d, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, and codes start at 1, so 0 means the
        // layout is not handled here.
        int tag = layoutIdToType.get(layoutId);

        if (tag <= 0) return null;
        Object data = view.getTag();
        // A handled layout whose root view has no tag fails with an exception rather than
        // returning null.
        if (data == null) throw new RuntimeException("view must have a tag");

        switch (tag) {
        case 1: {
            // Each case accepts only its own exact tag string; any other tag throws rather than
            // falling through to null.
            if ("layout/activity_music_filters_0".equals(data)) return new MusicBarTabsBindingImpl(d, view);
            throw new IllegalArgumentException("The tag for activity_music_filters is invalid. Received: " + data);
        }

        case 2: {
            if ("layout/activity_music_library_0".equals(data)) return new MusicBarPagerBindingImpl(d, view);
            throw new IllegalArgumentException("The tag for activity_music_library is invalid. Received: " + data);
        }

        case 3: {
            if ("layout/music_bar_0".equals(data)) return new PlayerControlsBindingImpl(d, view);
            throw new IllegalArgumentException("The tag for music_bar is invalid. Received: " + data);
        }

        case 4: {
            if ("layout/music_filter_item_0".equals(data)) return new AudioFilterItemBindingImpl(d, view);
            throw new IllegalArgumentException("The tag for music_filter_item is invalid. Received: " + data);
        }

        case 5: {
            if ("layout/music_library_cell_0".equals(data)) return new TrackItemBinding2(d, view);
            throw new IllegalArgumentException("The tag for music_library_cell is invalid. Received: " + data);
        }

        default: return null;
        }
    }

    /**
     * Variant for layouts with several root views. It returns null for a null or empty array, and
     * for every handled layout once the tag is present, since no case exists.
     */
    @Override public ViewDataBinding getDataBinder(DataBindingComponent d, View[] views, int layoutId) {
        if (views == null || views.length == 0) return null;

        int tag = layoutIdToType.get(layoutId);
        if (tag <= 0) return null;

        Object data = views[0].getTag();
        if (data == null) throw new RuntimeException("view must have a tag");

        switch (tag) {
        default: return null;
        }
    }
}
