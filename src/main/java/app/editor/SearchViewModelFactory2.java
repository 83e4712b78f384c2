/*
 * Builds a SearchViewModel wired back to a PromoViewModel. create gathers the host's application,
 * its playback when enabled, the playback monitor, the loading flag and the stored query. It also
 * supplies three callbacks: preview requests go to showPreview through OnPreviewReference, a reset
 * offers the query as text input, and toolbar actions are offered as action requests on the host's
 * actionChannel.
 */
package app.editor;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import e.a.a.playback.PlaybackState;
import app.search.SearchViewModel;
import app.search.ToolbarAction;

import com.talvelia.arch.LiveMonitor;
import com.talvelia.promo.avp.MediaPlayback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchViewModelFactory2 implements ViewModelProvider.Factory {
    // Factory for creating SearchViewModel instances
    public final PromoViewModel viewModel;
    /**
     * Captured at construction; the reset callback always re-sends this same value.
     */
    public final String searchQuery;

    public SearchViewModelFactory2(PromoViewModel promoViewModel, String str) {
        this.viewModel = promoViewModel;
        this.searchQuery = str;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        Application application = this.viewModel.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
        MediaPlayback playback = PromoViewModel.playbackIfEnabled(this.viewModel);
        LiveMonitor<PlaybackState> liveMonitor = this.viewModel.liveMonitor;
        String str = this.searchQuery;
        // The same LiveData object is handed over, so the search model and the host share one
        // loading flag.
        MutableLiveData<Boolean> mutableLiveData = this.viewModel.isLoading;
        OnPreviewReference onPreviewReference = new OnPreviewReference(this.viewModel);
        // Declared as a local class so it can reach the factory's fields through
        // SearchViewModelFactory2.this.
        final class SearchResetCallback extends Lambda implements Function0 {
            SearchResetCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Send the search query to the ViewModel as text input
                SearchViewModelFactory2.this.viewModel.actionChannel.offer(new MainAction.TextInput(SearchViewModelFactory2.this.searchQuery));
                return Unit.INSTANCE;
            }
        }
        SearchResetCallback searchResetCallback = new SearchResetCallback();
        final class SearchActionCallback extends Lambda implements Function1 {
            SearchActionCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                ToolbarAction toolbarAction = (ToolbarAction) obj;
                // A null toolbar action is rejected before anything is offered.
                Intrinsics.checkNotNullParameter(toolbarAction, "searchAction");
                // Send action to ViewModel
                SearchViewModelFactory2.this.viewModel.actionChannel.offer(new MainAction.ActionRequest(toolbarAction));
                return Unit.INSTANCE;
            }
        }
        // The requested class is not checked: a new SearchViewModel is always returned, cast
        // unchecked to T.
        return (T) new SearchViewModel(application, playback, liveMonitor, str, mutableLiveData, onPreviewReference, searchResetCallback, new SearchActionCallback());
    }
}
