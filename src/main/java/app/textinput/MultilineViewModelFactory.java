/*
 * A factory that builds a MultilineTextInputViewModel from its activity's application and input
 * parameters, and returns it for any requested class.
 */
package app.textinput;

import com.talvelia.promo.editor.textinput.MultilineTextInputActivity;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class MultilineViewModelFactory
implements ViewModelProvider.Factory {
    public final MultilineTextInputActivity owner;

    public MultilineViewModelFactory(MultilineTextInputActivity activity) {
        this.owner = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Application application = this.owner.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        // The parameters are read from the activity each time create runs, so the model receives
        // whatever the activity holds at that moment.
        MultilineTextInputData multilineTextInputData = this.owner.getInputParams();
        return (T) new MultilineTextInputViewModel(application, multilineTextInputData);
    }
}
