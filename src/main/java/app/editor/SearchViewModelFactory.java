package app.editor;

import android.app.Application;

import app.profile.main.MyProfileViewModel;

/**
 * Always builds MyProfileViewModel, whatever modelClass asks for. It shares the parent's
 * StartUpRetryRunner, so dismiss and back go through the parent's channel.
 */
public final class SearchViewModelFactory implements s0.q.r0_2.b {
    public final PromoViewModel viewModel;

    public SearchViewModelFactory(PromoViewModel viewModel2) {
        this.viewModel = viewModel2;
    }

    @Override
    public <T extends s0.q.p0> T a(Class<T> modelClass) {
        w0.w.c.k.e(modelClass, "modelClass");
        Application application = this.viewModel.h_3;
        w0.w.c.k.d(application, "getApplication()");
        StartUpRetryRunner callbacks = this.viewModel.callbacks;
        return (T) new MyProfileViewModel(application, callbacks);
    }
}
