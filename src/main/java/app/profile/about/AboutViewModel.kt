/*
 * Supplies the About screen with three values. The section list comes from the app's static URLs,
 * the version text joins the package versionName with the JS assets version, and a string comes
 * from remote config debug info.
 */
package app.profile.about

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.ext.app
import com.renbetix.mobile.R
import com.renbetix.server.api.data.AboutSection
import app.config.RemoteConfigProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.KoinComponent
import org.koin.core.get

class AboutViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    private val store: RemoteConfigProvider by lazy(LazyThreadSafetyMode.NONE) { get() }

    @JvmField
    val aboutSections: LiveData<List<AboutSection>> = liveData {
        val app = app()
        // Suspends until the URLs arrive; the liveData block starts when the LiveData gets an
        // active observer.
        val urls = app.profileRepository.staticUrls.await()
        emit(urls.about)
    }

    @JvmField
    val version: LiveData<String> = liveData {
        val app = app()
        val appVersion = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        val jsVersion = app.mediaCache.assetsApi.await().fetchVersion()
        // For example, versionName 2.1 and JS version 7 give the argument "2.1 (JS 7)" for
        // R.string.version.
        emit(app.getString(R.string.version, "$appVersion (JS $jsVersion)"))
    }

    @JvmField
    val languageFlow: Flow<String> = store.live.map { it.debugInfo.value as String }

}
