/*
 * Backs a profile-editing screen: it holds the edited first and last name and an avatar choice,
 * and saves them when a value is sent to profileEvents. Each save emits loading first. It then
 * sends a name update only if a name differs from profile, and after that deletes, uploads or
 * skips the avatar according to avatarState. Network and other errors are mapped into the UiState
 * exposed as saveState. At creation it loads the current avatar with Picasso and publishes each
 * load state through avatarResult.
 */
package app.photo

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.ext.app
import app.ext.asLiveData
import app.ext.asResultFlow
import app.ext.asState
import app.ext.createTrigger
import app.ext.flatMapLatestContent
import app.ext.handleAllThrowables
import app.ext.handleNoNetworkConnectionError
import app.ext.precedeWithLoading
import app.logo.util.LogoLoadState
import app.reporting.screen.AppReporter
import app.reporting.screen.ReportingSink
import com.renbetix.server.sync.model.auth.Profile
import com.squareup.picasso.Picasso
import app.util.UiState
import app.auth2.PromoAuthenticator
import app.data.api.ProfileLceFlowApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.flow.SingleEventLiveData
import app.photo.event.ProfileEvent
import org.koin.core.KoinComponent
import org.koin.core.get

class EditProfileViewModel(
    application: Application,
    val profile: Profile
) : AndroidViewModel(application), ReportingSink by AppReporter(), KoinComponent {

    /**
     * Resolved from Koin on first access, with no synchronization of that first resolution.
     */
    private val sessionStore: PromoAuthenticator by lazy(LazyThreadSafetyMode.NONE) { get() }

    /**
     * Compared with profile.firstName at save time to decide whether a name request is needed.
     */
    var firstName: String = profile.firstName

    var lastName: String = profile.lastName

    /**
     * Initial means no avatar change, Cleared means delete on save, and Updated carries the bitmap
     * to upload.
     */
    var avatarState: EditProfileState = EditProfileState.Initial.INSTANCE
        get() = field

    /**
     * Null when the login handler has no current credentials.
     */
    val email: String?
        get() = sessionStore.loginHandler.currentCredentials()?.email

    private val repository: ProfileLceFlowApi = app().deviceInfo.profileApi
    /**
     * Every value sent here starts one save run; consumeAsFlow allows only a single collector of
     * this channel.
     */
    val profileEvents: Channel<UiState<Unit>> = createTrigger()

    val profileSaved: SingleEventLiveData<Unit> = SingleEventLiveData()
    val saveFailed: SingleEventLiveData<Unit> = SingleEventLiveData()
    val avatarResult: SingleEventLiveData<UiState<Bitmap>> = SingleEventLiveData()
    val avatarChanged: SingleEventLiveData<Unit> = SingleEventLiveData()
    val showError: SingleEventLiveData<Unit> = SingleEventLiveData()
    val navigateBack: SingleEventLiveData<Unit> = SingleEventLiveData()
    val avatarPicked: SingleEventLiveData<Unit> = SingleEventLiveData()

    /**
     * The lambdas read firstName, lastName and avatarState when a save runs, not when this is
     * built. For example, unchanged names with avatarState Initial give Content(Unit) from both
     * steps, with no repository call.
     */
    val saveState: LiveData<UiState<Unit>> = profileEvents.consumeAsFlow()
        .precedeWithLoading()
        .flatMapLatestContent {
            if (firstName != profile.firstName || lastName != profile.lastName) {
                // With no stored credentials, orEmpty passes an empty string instead of null.
                val savePassword = sessionStore.loginHandler.currentCredentials()?.password.orEmpty()
                repository.updateName(firstName, lastName, savePassword)
            }
            else flowOf(UiState.Content(Unit))
        }
        .flatMapLatestContent {
            // Copied to a local so that the when branches and the cast in else all use the same
            // value.
            when (val avatarState = avatarState) {
                EditProfileState.Initial.INSTANCE -> flowOf(UiState.Content(Unit))
                EditProfileState.Cleared.INSTANCE -> repository.deleteAvatar()
                else -> repository.updateAvatar(firstName, lastName, (avatarState as EditProfileState.Updated).bitmap)
            }
        }
        .handleNoNetworkConnectionError()
        .handleAllThrowables()
        .asLiveData()

    init {
        // Collected in viewModelScope, so loading stops when the view model is cleared.
        // Placeholder maps to Loading, error to DefaultError, and success to Content holding the
        // bitmap.
        Picasso.get()
            .load(profile.avatarUrl)
            .asResultFlow()
            .map { result ->
                when (result) {
                    is LogoLoadState.PlaceholderState -> UiState.Loading.INSTANCE.asState<Bitmap>()
                    is LogoLoadState.ErrorState -> UiState.MessageError.DefaultError(null).asState<Bitmap>()
                    else -> UiState.Content((result as LogoLoadState.SuccessState).bitmap)
                }
            }
            .onEach { result ->
                avatarResult.value = result
            }
            .launchIn(viewModelScope)
    }

    /**
     * "Delete" in the change-photo dialog: the avatar is removed on the next save, and the shown
     * picture goes back to the empty avatar.
     */
    fun deleteAvatar() {
        trackEvent(ProfileEvent.ProfileImageSubmenuSelected(ProfileEvent.ProfileImageSubmenuSelected.ImageAction.DELETE))
        // Only marks the deletion; the repository call happens in the next save run.
        avatarState = EditProfileState.Cleared.INSTANCE
        // A 1×1 ARGB_8888 bitmap starts fully transparent, so it acts as the empty picture.
        avatarResult.value = UiState.Content(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
    }

}
