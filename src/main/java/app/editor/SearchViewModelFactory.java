/*
 * Builds a MyProfileViewModel from a PromoViewModel's application and its shared callbacks.
 */
package app.editor;

import android.app.Application;

import app.profile.main.MyProfileViewModel;

public final class SearchViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final PromoViewModel viewModel;

    public SearchViewModelFactory(PromoViewModel viewModel2) {
        this.viewModel = viewModel2;
    }

    /**
     * Returns MyProfileViewModel for any requested class through an unchecked cast, so this
     * factory must only be used where that type is requested.
     */
    @Override
    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Application application = this.viewModel.getApplication();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
        StartUpRetryRunner callbacks = this.viewModel.callbacks;
        return (T) new MyProfileViewModel(application, callbacks);
    }
}
