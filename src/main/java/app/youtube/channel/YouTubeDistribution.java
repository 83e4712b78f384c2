/*
 * Channel that links a Google account with YouTube scopes and drives one YouTubeChannelItem
 * through requests whose callbacks live in this package. attach starts an account lookup while the
 * item is unloaded. bindItem either runs a PublishContinuation request with the stored account or
 * opens the Google sign-in screen. onActivityResult turns that screen's result into a server auth
 * code and a request that finishes sign-in. isItemAvailable dispatches a disconnect for a stored
 * account. Most steps report a channel state through notifyEvent before starting their request.
 */
package app.youtube.channel;

import android.content.Context;
import android.content.Intent;
import app.config2.AppConfig;
import app.distribution.model.DistributionHost;
import app.distribution.model.DistributionItem;
import app.distribution.channel.DistributionChannel;
import app.distribution.channel.DistributionMenu;
import app.ui.navigation.Navigator;
import channel.state.IdleState;
import channel.state.PausedState;
import channel.state.ReadyState;
import channel.state.RetryFailedState;
import channel.state.SendingState;
import app.youtube.channel.account.ChannelAccount;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.renbetix.distribution.channel.youtube.api.YouTubeApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class YouTubeDistribution extends DistributionChannel {
    /**
     * Passed to requestServerAuthCode in getSignInClient, so the auth codes that sign-in returns
     * are issued for this client id.
     */
    public final String serverClientId;
    /**
     * The single item for the whole channel; every request and updateItem call here targets it,
     * and getItem returns it.
     */
    public final YouTubeChannelItem item;

    public YouTubeDistribution(String serverClientId) {
        super();
        this.serverClientId = serverClientId;
        this.item = new YouTubeChannelItem();
    }

    /**
     * Builds a YouTubeApi from the menu's user and video, creating a new instance on each call;
     * returns null when the distribution has no menu.
     */
    public static final YouTubeApi toYouTubeApi(YouTubeDistribution youTubeDistribution) {
        DistributionHost menu;
        YouTubeApi youTubeApi;
        menu = youTubeDistribution.getMenu();
        youTubeApi = null;
        if (menu != null) {
            youTubeApi = new YouTubeApi(menu.getUser(), menu.getVideo());
        }
        return youTubeApi;
    }

    @Override
    public void attach(DistributionMenu menu) {
        YouTubeDistribution youTubeDistribution;
        IdleState idleState;
        super.attach(menu);
        // After the first applyAccount, even with a null account, reattaching skips the lookup; a
        // failed lookup leaves it to be tried again.
        if (!item.loaded) {
            youTubeDistribution = this;
            idleState = new IdleState(youTubeDistribution);
            youTubeDistribution.notifyEvent(idleState);
            // Success goes to ProcessAccountSelection, which applies the found account; failure
            // goes to ReportLoadError, which only reports it.
            youTubeDistribution.request(youTubeDistribution.item, new GetAccountContinuation(youTubeDistribution, null), new ProcessAccountSelection(youTubeDistribution), new ReportLoadError(youTubeDistribution));
        }
    }

    @Override
    public DistributionItem getItem() {
        return this.item;
    }

    /**
     * A non-null account with a server auth code starts the finishing request. A null account or a
     * missing code only clears the loading flag. A failure not handled as a cancellation also
     * clears the flag, reaches AppConfig.errorHandler and reports RetryFailedState.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 55003 is the request code of the sign-in screen started in onItemClick
        if (requestCode != 55003) {
            return;
        }

        // Sends the auth code to a request with FinalizeAuthContinuation; success applies the
        // account via ProcessAccountSignIn, and failure signs out and reports via
        // HandleSignInError.
        final class SignInResultHandler extends Lambda implements Function1 {
            public SignInResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                String it = (String) p1;

                YouTubeDistribution youTubeDistribution = YouTubeDistribution.this;
                youTubeDistribution.request(youTubeDistribution.item, new FinalizeAuthContinuation(youTubeDistribution, it, null), new ProcessAccountSignIn(youTubeDistribution), new HandleSignInError(youTubeDistribution));
                return Unit.INSTANCE;
            }
        }
        Function1<String, Unit> signInResultHandler = new SignInResultHandler();

        // Handles failures other than a cancellation. It clears the loading flag first, then
        // passes the exception to the app-wide error handler, then reports RetryFailedState.
        final class CancelHost extends Lambda implements Function1 {
            public CancelHost() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                Exception it = (Exception) p1;

                YouTubeDistribution youTubeDistribution = YouTubeDistribution.this;
                youTubeDistribution.updateItem(youTubeDistribution.item, ResetSignedInAction.INSTANCE);
                AppConfig config = AppConfig.INSTANCE;
                AppConfig.errorHandler.invoke(it);
                RetryFailedState retryFailedState = new RetryFailedState(youTubeDistribution, it);
                youTubeDistribution.notifyEvent(retryFailedState);
                return Unit.INSTANCE;
            }
        }
        Function1<Exception, Unit> cancelHost = new CancelHost();

        // Cancellation path: it only clears the loading flag, reports no event and leaves the
        // stored account, title and icon unchanged.
        final class CancelSignInAction extends Lambda implements Function0 {
            public CancelSignInAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                YouTubeDistribution youTubeDistribution = YouTubeDistribution.this;
                ResetConnectedAction resetConnectedAction = ResetConnectedAction.INSTANCE;
                youTubeDistribution.updateItem(youTubeDistribution.item, resetConnectedAction);
                return Unit.INSTANCE;
            }
        }
        Function0<Unit> cancelSignInAction = new CancelSignInAction();

        // A missing intent counts as a failed sign-in.
        com.google.android.gms.tasks.Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
        try {
            // getResult rethrows a failed task's ApiException; other task failures surface as
            // runtime exceptions, and the catch block below sorts both.
            GoogleSignInAccount account = (GoogleSignInAccount) task.getResult(com.google.android.gms.common.api.ApiException.class);
            if (account != null) {
                String accountId = account.getServerAuthCode();
                // With an auth code the handler starts the finishing request and the method
                // returns; without one, control falls through to the cancellation path.
                if (accountId != null && signInResultHandler.invoke(accountId) != null) {
                    return;
                }
            }
            cancelSignInAction.invoke();
        } catch (Exception exception) {
            // Narrowing to ApiException lets the status code be read; any other exception always
            // takes the cancelHost branch.
            com.google.android.gms.common.api.ApiException apiException = exception instanceof com.google.android.gms.common.api.ApiException ? (com.google.android.gms.common.api.ApiException) exception : null;
            // status code 12501 is handled as a cancelled sign-in
            if (apiException != null && apiException.getStatusCode() == 12501) {
                cancelSignInAction.invoke();
            } else {
                cancelHost.invoke(exception);
            }
        }
    }

    @Override
    public void bindItem(DistributionItem item) {
        YouTubeChannelItem channelItem;
        // The cast throws ClassCastException for any other DistributionItem.
        channelItem = (YouTubeChannelItem) item;

        if (!channelItem.signedIn) {
            ChannelAccount account = channelItem.account;
            if (account != null) {
                notifyEvent(new SendingState(this));
                request(this.item, new PublishContinuation(this, account, null), new CompleteSignOutHandler(this), new ReportSignOutError(this));
            } else {
                DistributionHost menu = getMenu();
                if (menu != null) {
                    com.google.android.gms.auth.api.signin.GoogleSignInClient signInClient = getSignInClient();
                    if (signInClient != null) {
                        ReadyState readyState = new ReadyState(this);
                        notifyEvent(readyState);
                        Navigator screenStarter = menu.getScreenStarter();
                        Intent intent = signInClient.getSignInIntent();
                        screenStarter.startForResult(intent, 55003);
                    }
                }
            }
        }
    }

    @Override
    public boolean isItemAvailable(DistributionItem item) {
        YouTubeChannelItem channelItem;
        channelItem = (YouTubeChannelItem) item;

        if (!channelItem.signedIn) {
            ChannelAccount account = channelItem.account;
            if (account != null) {
                String accountId = account.accountId;
                notifyEvent(new PausedState(this));
                dispatchAction(new PausedState(this), new StartSignInWithToken(this, accountId));
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new GoogleSignInClient from the menu's Context on every call, so the two sign-out
     * paths and bindItem each get a fresh client; returns null without a menu or Context.
     */
    public final com.google.android.gms.auth.api.signin.GoogleSignInClient getSignInClient() {
        DistributionHost menu = getMenu();
        if (menu != null) {
            Context context = menu.getContext();
            if (context != null) {
                // Default sign-in options extended with the YouTube scopes and the server client id
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestScopes(new Scope("https://www.googleapis.com/auth/youtube.readonly"), new Scope("https://www.googleapis.com/auth/youtube.upload"))
                        .requestServerAuthCode(serverClientId, true)
                        .build();
                return GoogleSignIn.getClient(context, options);
            }
        }
        return null;
    }
}
