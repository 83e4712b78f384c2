/*
 * Exposes a static link's title and URL as LiveData. When the link has no URL, a StaticUrlLoader
 * coroutine is launched in the view-model scope instead.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.ext.AppExtensionsKt;
import app.viewmodel.links.StaticLink;

public final class StaticUrlViewModel extends AndroidViewModel {
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> url = new MutableLiveData<>();

    public StaticUrlViewModel(Application application, StaticLink staticUrl) {
        super(application);
        title.setValue(staticUrl.getTitle());
        String staticUrlValue = staticUrl.getUrl();
        if (staticUrlValue != null) {
            url.setValue(staticUrlValue);
        } else {
            // In this branch the url LiveData is not set here, so observers get no initial value.
            AppExtensionsKt.launchCoroutine(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new StaticUrlLoader(this, staticUrl, null), 3, null);
        }
    }
}
