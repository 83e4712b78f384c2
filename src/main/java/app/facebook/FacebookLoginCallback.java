/*
 * Turns Facebook login callbacks into UiState values offered on a broadcast channel. A successful
 * login becomes Content holding the access token, an error becomes a DefaultError message, and a
 * cancel sends nothing.
 */
package app.facebook;

import app.ext.AppExtensionsKt;
import app.util.UiState;

import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import kotlinx.coroutines.channels.BroadcastChannel;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FacebookLoginCallback implements FacebookCallback {
    /**
     * Values are sent with offer, which returns false instead of suspending when the channel
     * cannot take them; that return value is ignored.
     */
    public final BroadcastChannel<UiState<com.facebook.AccessToken>> results = AppExtensionsKt.createBroadcastChannel(1);

    /**
     * A cancel puts nothing on the channel, so a collector waiting for a result gets none for it.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException jVar) {
        Intrinsics.checkNotNullParameter(jVar, "error");
        // Every error is reported before it is classified.
        AppExtensionsKt.reportException(jVar);
        Boolean bool = null;
        // Only FacebookAuthorizationException errors whose message mentions CONNECTION_FAILURE become "No connection.". A null
        // message falls through to the generic error.
        if (jVar instanceof FacebookAuthorizationException) {
            String message = jVar.getMessage();
            if (message != null) {
                bool = Boolean.valueOf(StringsKt.contains(message, "CONNECTION_FAILURE", false));
            }
            if (bool != null && bool.booleanValue()) {
                results.offer(new UiState.MessageError.DefaultError("No connection."));
                return;
            }
        }
        results.offer(new UiState.MessageError.DefaultError("Something went wrong."));
    }

    @Override
    public void onSuccess(Object o) {
        // The cast throws ClassCastException for anything but a LoginResult, before the null check
        // runs.
        LoginResult result = (LoginResult) o;
        Intrinsics.checkNotNullParameter(result, "result");
        BroadcastChannel<UiState<com.facebook.AccessToken>> channel = results;
        com.facebook.AccessToken accessToken = result.getAccessToken();
        channel.offer(new UiState.Content<>(accessToken));
    }
}
