// Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime, not served).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class DataBindingUtil {

    /**
     * The app's generated mapper, androidx.databinding.DataBinderMapperImpl, when it is on the
     * class path; otherwise no layout has a binding.
     */
    public static DataBinderMapper sMapper = loadMapper();

    private static DataBinderMapper loadMapper() {
        MergedDataBinderMapper mapper = new MergedDataBinderMapper();
        try {
            Class<?> generated = Class.forName("androidx.databinding.DataBinderMapperImpl");
            mapper.addMapper((DataBinderMapper) generated.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | LinkageError e) {
            // no generated mapper
        }
        return mapper;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    /**
     * When attached, the binding covers the views the layout added to parent.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        boolean attached = parent != null && attachToParent;
        int start = attached ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!attached) {
            return bind(null, view, layoutId);
        }
        int end = parent.getChildCount();
        if (end - start == 1) {
            return bind(null, parent.getChildAt(start), layoutId);
        }
        View[] children = new View[end - start];
        for (int i = start; i < end; i++) {
            children[i - start] = parent.getChildAt(i);
        }
        return (T) sMapper.getDataBinder(null, children, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(null, contentView, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent, int layoutId) {
        int count = parent.getChildCount();
        if (count == 1) {
            return bind(component, parent.getChildAt(0), layoutId);
        }
        View[] children = new View[count];
        for (int i = 0; i < count; i++) {
            children[i] = parent.getChildAt(i);
        }
        return (T) sMapper.getDataBinder(component, children, layoutId);
    }

    /**
     * The binding of view or of the nearest ancestor that has one. The search stops at the root of
     * a layout that was inflated without a binding.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T findBinding(View view) {
        while (view != null) {
            ViewDataBinding binding = ViewDataBinding.getBinding(view);
            if (binding != null) {
                return (T) binding;
            }
            Object tag = view.getTag();
            if (tag instanceof String) {
                String tagString = (String) tag;
                // Only a tag starting with layout/ counts as the root of an unbound layout here.
                // The library also stops at roots tagged from a qualified folder, such as
                // layout-land/name_0, which this stub walks past to the parent.
                if (tagString.startsWith("layout/") && tagString.endsWith("_0")
                        && tagString.indexOf('/', 7) == -1) {
                    return null;
                }
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }
}
