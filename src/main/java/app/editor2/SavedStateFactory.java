/*
 * Creates the editor's saved-state view models, chosen by exact class. Each of the five supported
 * classes is built with the EditorManager's application and its shared editorState, and
 * TextStyleViewModel also gets the manager's jsBridge. The saved-state key and handle are checked
 * for null but passed to none of the models. Any other class is rejected.
 */
package app.editor2;

import android.app.Application;
import android.os.Bundle;

import app.editor.clip.EditClipViewModel;
import app.editor.font.FontPicker;
import app.editor.music.MusicViewModel;
import app.editor.textstyle.TextStyleViewModel;
import app.timeline.TimelineViewModel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateFactory extends AbstractSavedStateViewModelFactory {
    public final EditorManager owner;
    public final SavedStateRegistryOwner registryOwner;

    public SavedStateFactory(EditorManager editorManager, SavedStateRegistryOwner savedStateRegistryOwner, Bundle bundle, SavedStateRegistryOwner defaultOwner, Bundle defaultArgs) {
        // The default owner and arguments go to AbstractSavedStateViewModelFactory, which uses
        // them to seed each SavedStateHandle it creates.
        super(defaultOwner, defaultArgs);
        this.owner = editorManager;
        this.registryOwner = savedStateRegistryOwner;
    }

    @Override
    public <T extends ViewModel> T create(String str, Class<T> cls, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        Intrinsics.checkNotNullParameter(savedStateHandle, "handle");
        AndroidViewModel viewModel;
        // Classes are compared by equality, so a subclass of a listed type does not match and
        // falls through to the exception.
        if (Intrinsics.areEqual(cls, EditClipViewModel.class)) {
            Application application = this.owner.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
            viewModel = new EditClipViewModel(application, this.owner.editorState);
        } else if (Intrinsics.areEqual(cls, TimelineViewModel.class)) {
            Application application = this.owner.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
            viewModel = new TimelineViewModel(application, this.owner.editorState);
        } else if (Intrinsics.areEqual(cls, TextStyleViewModel.class)) {
            Application application = this.owner.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
            // This is the only branch that also receives the jsBridge.
            viewModel = new TextStyleViewModel(application, this.owner.editorState, this.owner.jsBridge);
        } else if (Intrinsics.areEqual(cls, MusicViewModel.class)) {
            Application application = this.owner.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
            viewModel = new MusicViewModel(application, this.owner.editorState);
        } else {
            if (!Intrinsics.areEqual(cls, FontPicker.class)) {
                // An unsupported class raises IllegalArgumentException without a message.
                throw new IllegalArgumentException();
            }
            Application application = this.owner.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
            viewModel = new FontPicker(application, this.owner.editorState);
        }
        // The chosen model is cast unchecked to T; each branch was entered only when cls matched
        // its type exactly.
        return (T) viewModel;
    }
}
