package app.textinput;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class MultilineViewModelFactory
implements ViewModelProvider.Factory {
    public final EditProfileHost owner;

    public MultilineViewModelFactory(EditProfileHost editProfileHost) {
        this.owner = editProfileHost;
    }

    /**
     * Ignores modelClass and always builds MultilineTextInputViewModel. Because the cast is
     * unchecked, asking for another class fails where the result is used.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Application application = this.owner.this$0.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");
        // A null value reaches the view model constructor, which rejects it.
        MultilineTextInputData multilineTextInputData = (MultilineTextInputData) this.owner.this$0.inputParams.getValue();
        return (T) new MultilineTextInputViewModel(application, multilineTextInputData);
    }
}
