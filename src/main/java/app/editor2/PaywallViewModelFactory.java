/*
 * Factory that ignores the requested class and builds a TextSettingsViewModel. It uses the
 * EditorManager's application, the stored key and screen options, and the manager's editorState
 * and jsBridge.
 */
package app.editor2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ext.AppExtensionsKt;
import app.caption.settings.TextSettingsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PaywallViewModelFactory implements ViewModelProvider.Factory {
    public final EditorManager host;
    public final String key;
    public final AppScreenViewModel options;

    public PaywallViewModelFactory(EditorManager editorManager, String str, AppScreenViewModel appScreenViewModel) {
        this.host = editorManager;
        this.key = str;
        this.options = appScreenViewModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // Every create call makes a new model, and the factory keeps no reference to it.
        TextSettingsViewModel viewModel = new TextSettingsViewModel(AppExtensionsKt.app(this.host), this.key, this.host.editorState, this.host.jsBridge, this.options);
        return (T) viewModel;
    }
}
