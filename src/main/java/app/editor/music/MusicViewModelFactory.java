/*
 * Factory for the three tab view models. Each gets the application and one audio context from the
 * shared MusicEditorViewModel, together with its own SavedStateHandle.
 */
package app.editor.music;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.jvm.internal.Intrinsics;

public final class MusicViewModelFactory extends AbstractSavedStateViewModelFactory {
    /**
     * Shared source of the application and all three contexts.
     */
    public final MusicEditorViewModel viewModel;
    /**
     * Stores the second argument.
     */
    public final SavedStateRegistryOwner owner;

    public MusicViewModelFactory(MusicEditorViewModel musicEditorViewModel, SavedStateRegistryOwner registryOwner, Bundle bundle, SavedStateRegistryOwner registryOwner2, Bundle bundle2) {
        // The last owner and bundle go to the base class, which builds the handle passed to
        // create.
        super(registryOwner2, bundle2);
        this.viewModel = musicEditorViewModel;
        this.owner = registryOwner;
    }

    @Override
    public <T extends ViewModel> T create(String str, Class<T> cls, SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        Intrinsics.checkNotNullParameter(handle, "handle");
        // Exact class match, so a subclass of a listed view model falls through to the exception.
        if (Intrinsics.areEqual(cls, LibraryViewModel.class)) {
            Application application = this.viewModel.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
            StockAudioContext stockAudioContext = this.viewModel.playbackController;
            // The library tab gets playbackController.
            return (T) new LibraryViewModel(application, stockAudioContext, handle);
        } else if (Intrinsics.areEqual(cls, UploadsViewModel.class)) {
            Application application2 = this.viewModel.getApplication();
            Intrinsics.checkNotNullExpressionValue(application2, "getApplication()");
            UploadedAudioContext uploadedAudioContext = this.viewModel.trackController;
            // The uploads tab gets trackController, the only UploadedAudioContext.
            return (T) new UploadsViewModel(application2, uploadedAudioContext, handle);
        } else if (Intrinsics.areEqual(cls, FavoritesViewModel.class)) {
            Application application3 = this.viewModel.getApplication();
            Intrinsics.checkNotNullExpressionValue(application3, "getApplication()");
            StockAudioContext stockAudioContext2 = this.viewModel.editorController;
            // The favourites tab gets editorController, a separate StockAudioContext from the
            // library's.
            return (T) new FavoritesViewModel(application3, stockAudioContext2, handle);
        } else {
            // Any other model class ends in IllegalArgumentException.
            throw new IllegalArgumentException();
        }
    }
}
