/*
 * Supplies a view-model factory for a fragment. It first obtains a view model through
 * createViewModelLazy and resolves it at once with getValue. It then returns a factory built from
 * that view model, the fragment and the fragment's argument bundle. Mode 0 pairs EditorManager
 * with SavedStateFactory, and mode 1 pairs MusicEditorViewModel with MusicViewModelFactory.
 */
package unnamed;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.editor2.EditorManager;
import app.editor2.FragmentViewModelFactoryProvider;
import app.editor2.FragmentViewModelStoreProvider;
import app.editor2.SavedStateFactory;
import app.editor.music.MusicEditorViewModel;
import app.editor.music.MusicViewModelFactory;
import app.ui.scroll.ViewModelFactoryLambda;
import app.ui.scroll.ViewModelStoreLambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final int mode;
    public final Object fragment;


    public ViewModelFactoryProvider(int mode, Object fragment) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        // Case 1 is listed before case 0, which has no effect on dispatch. Any other mode throws
        // NullPointerException.
        switch (mode) {
            case 1:
                // getValue resolves the lazy right away, so the view model is fetched from, or
                // created in, the store supplied by ViewModelStoreLambda, using the factory from
                // ViewModelFactoryLambda.
                MusicEditorViewModel musicEditorViewModel = (MusicEditorViewModel) ((ViewModelLazy)
                        FragmentViewModelLazyKt.createViewModelLazy((Fragment) fragment, Reflection.getOrCreateKotlinClass(MusicEditorViewModel.class), new ViewModelStoreLambda((Fragment)fragment), new ViewModelFactoryLambda((Fragment)fragment))).getValue();

                Fragment activityFragment = (Fragment)fragment;
                // getArguments returns null for a fragment that was given no bundle, and that null
                // is handed to the factory unchanged.
                Bundle defaultArgs = activityFragment.getArguments();
                Intrinsics.checkParameterIsNotNull(activityFragment, "owner");
                // The fragment and bundle are each passed twice, in the order view model,
                // fragment, bundle, fragment, bundle; their roles are set by the factory's
                // constructor.
                return new MusicViewModelFactory(musicEditorViewModel, activityFragment, defaultArgs, activityFragment, defaultArgs);

            case 0:
                // The same lazy lookup as mode 1, but for EditorManager, using the
                // FragmentViewModelStoreProvider and FragmentViewModelFactoryProvider producers.
                EditorManager editorManager = (EditorManager) ((ViewModelLazy)
                        FragmentViewModelLazyKt.createViewModelLazy((Fragment) fragment, Reflection.getOrCreateKotlinClass(EditorManager.class), new FragmentViewModelStoreProvider((Fragment)fragment), new FragmentViewModelFactoryProvider((Fragment)fragment))).getValue();

                Fragment activityFragment2 = (Fragment)fragment;
                Bundle defaultArgs2 = activityFragment2.getArguments();
                Intrinsics.checkParameterIsNotNull(activityFragment2, "owner");
                return new SavedStateFactory(editorManager, activityFragment2, defaultArgs2, activityFragment2, defaultArgs2);

            default:
                throw null;
        }
    }
}
