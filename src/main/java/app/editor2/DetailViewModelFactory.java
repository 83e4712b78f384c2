/*
 * Factory that ignores the requested class and builds LogoSettings. It uses the EditorManager's
 * application, the stored key and screen options, and the manager's editorState and jsBridge.
 */
package app.editor2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ext.AppExtensionsKt;
import app.editor.logo.LogoSettings;

import kotlin.jvm.internal.Intrinsics;

public final class DetailViewModelFactory implements ViewModelProvider.Factory {
    public final EditorManager owner;
    public final String key;
    public final AppScreenViewModel options;

    public DetailViewModelFactory(EditorManager editorManager, String str, AppScreenViewModel appScreenViewModel) {
        this.owner = editorManager;
        this.key = str;
        this.options = appScreenViewModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // Whatever class is asked for, a new LogoSettings is returned with an unchecked cast to T.
        return (T) new LogoSettings(AppExtensionsKt.app(this.owner), this.key, this.owner.editorState, this.owner.jsBridge, this.options);
    }
}
