/*
 * Shows a row of color swatches, lets the user pick one, and on teardown either commits or
 * discards the choice. The view model is obtained through ViewModelProviders keyed to this
 * fragment and built from the "guid" and "toolbarType" arguments, so every getViewModel call
 * during the fragment's life returns the same ColorPicker. onViewCreated builds one item for each
 * index below targetIndex, each wired to a ColorClickListener. The apply and cancel buttons go to
 * ColorPickerActionListener, which may set applied. onDestroyView reads applied to decide which
 * event to report and whether the captions are written back.
 */
package app.color.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.renbetix.mobile.R;
import com.renbetix.server.api.data.Caption;

import app.editor2.AppScreenViewModel;
import app.editor2.EditorManager;
import app.editor2.ModeViewModelFactory;
import app.editor2.TitleMode;
import app.ext.AppExtensionsKt;
import app.ui.drawable.CircleDrawable;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public final class ColorPickerFragment extends Fragment {
    public static final int DEFAULT_SLOT = 0;
    /**
     * Starts false and is set only by the apply button's listener, so any other way of leaving the
     * picker is handled as a close in onDestroyView.
     */
    public boolean applied;

    /**
     * Both arguments are required. A missing bundle, guid or toolbarType throws
     * IllegalStateException, and a toolbarType that is not a TitleMode constant name makes valueOf
     * throw IllegalArgumentException. A new factory is built on every call, but the provider uses
     * it only when no ColorPicker exists yet in this fragment's store.
     */
    public final ColorPicker getViewModel() {
        EditorManager manager = AppExtensionsKt.provideEditorManager(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String guid = arguments.getString("guid");
            if (guid != null) {
                Intrinsics.checkNotNullExpressionValue(guid, "arguments?.getString(GUI…w IllegalStateException()");
                Bundle arguments2 = getArguments();
                if (arguments2 != null) {
                    String toolbarTypeName = arguments2.getString("toolbarType");
                    if (toolbarTypeName != null) {
                        Intrinsics.checkNotNullExpressionValue(toolbarTypeName, "arguments?.getString(TOO…w IllegalStateException()");
                        TitleMode toolbarType = TitleMode.valueOf(toolbarTypeName);
                        AppScreenViewModel reporter = AppExtensionsKt.provideEditorReporter(this);
                        Intrinsics.checkNotNullParameter(guid, "guid");
                        Intrinsics.checkNotNullParameter(toolbarType, "type");
                        Intrinsics.checkNotNullParameter(reporter, "reporter");
                        ViewModel provided = androidx.lifecycle.ViewModelProviders.of(this, new ModeViewModelFactory(manager, guid, toolbarType, reporter)).get(ColorPicker.class);
                        Intrinsics.checkNotNullExpressionValue(provided, "ViewModelProviders.of(th…[ColorPicker::class.java]");
                        return (ColorPicker) provided;
                    }
                }
                throw new IllegalStateException();
            }
        }
        throw new IllegalStateException();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.text_style_color_picker, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.list);
        // Indices run from 0 up to targetIndex, excluding targetIndex, so a targetIndex of 0 or
        // less adds no swatches; for example, a targetIndex of 3 builds items 0, 1 and 2.
        Iterator it = RangesKt.until(0, getViewModel().targetIndex).iterator();
        while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
            int index = ((IntIterator) it).nextInt();
            LayoutInflater layoutInflater = getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
            Intrinsics.checkNotNullExpressionValue(viewGroup, "list");
            ColorPicker viewModel = getViewModel();
            // The listener also serves as the swatch's data: its endColor fills the circle and its
            // startColor tints the label, and SwatchClickListener invokes it when the item is
            // tapped.
            ColorClickListener swatch = new ColorClickListener(viewModel, index);
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "root");
            Intrinsics.checkNotNullParameter(swatch, "state");
            // Inflated with attachToRoot false and then added explicitly below, so the items are
            // appended in index order.
            View item = layoutInflater.inflate(R.layout.text_style_color_picker_item, viewGroup, false);
            View background = item.findViewById(R.id.background);
            Intrinsics.checkNotNullExpressionValue(background, "findViewById<View>(R.id.background)");
            background.setBackground(new CircleDrawable(swatch.endColor));
            ((TextView) item.findViewById(R.id.text)).setTextColor(swatch.startColor);
            item.setOnClickListener(new SwatchClickListener(swatch));
            viewGroup.addView(item);
        }
        view.findViewById(R.id.apply).setOnClickListener(new ColorPickerActionListener(0, this));
        view.findViewById(R.id.cancel).setOnClickListener(new ColorPickerActionListener(1, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // getViewModel still works here because the fragment's ViewModelStore outlives its view.
        ColorPicker viewModel = getViewModel();
        if (this.applied) {
            // The event reported depends on the TitleMode ordinal. Ordinal 0 sends an outro event
            // tagged with isCurrentCaption, ordinal 1 sends a one-time event, and any other
            // ordinal reports nothing.
            int ordinal = viewModel.type.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    viewModel.reporter.sendEventOnce("colorPickerClick");
                }
            } else {
                viewModel.reporter.sendOutroEvent("Caption editor - caption custom color picker clicked", viewModel.isCurrentCaption());
            }
            List<Caption> captions = viewModel.captions;
            // Captions reach the editor only when the view model holds a list; a null list leaves
            // the editor untouched.
            if (captions != null) {
                viewModel.editor.updateCaptions(captions);
            }
        } else {
            viewModel.reporter.sendOutroEvent("caption editor - color closed", viewModel.isCurrentCaption());
            // On close the choice is not written back; ColorCloseTask runs through the view
            // model's command runner instead.
            AppExtensionsKt.runCommand$default(viewModel, false, new ColorCloseTask(viewModel), 1, null);
        }
    }
}
