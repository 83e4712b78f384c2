/*
 * Factory that ignores the requested class and builds a ColorPicker. It uses the EditorManager's
 * application, the stored key, title mode and screen options, and the manager's editorState and
 * jsBridge.
 */
package app.editor2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ext.AppExtensionsKt;
import app.color.picker.ColorPicker;

import kotlin.jvm.internal.Intrinsics;

public final class ModeViewModelFactory implements ViewModelProvider.Factory {
    public final EditorManager owner;
    public final String key;
    public final TitleMode mode;
    public final AppScreenViewModel options;

    public ModeViewModelFactory(EditorManager editorManager, String str, TitleMode titleMode, AppScreenViewModel appScreenViewModel) {
        this.owner = editorManager;
        this.key = str;
        this.mode = titleMode;
        this.options = appScreenViewModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // The title mode is CAPTION or LOGO, and the new ColorPicker is cast unchecked to T.
        return (T) new ColorPicker(AppExtensionsKt.app(this.owner), this.key, this.mode, this.owner.editorState, this.owner.jsBridge, this.options);
    }
}
