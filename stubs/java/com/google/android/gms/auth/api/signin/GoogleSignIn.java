// Stand-in for Google Sign-In's GoogleSignIn (play-services-auth): nobody is signed in unless a test sets an account.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    /** CommonStatusCodes.SIGN_IN_REQUIRED */
    public static final int SIGN_IN_REQUIRED = 4;

    static GoogleSignInAccount signedInAccount;

    private GoogleSignIn() {
    }

    /** Test hook: the account the sign-in screen answers with; null answers "not signed in". */
    public static void setSignedInAccount(GoogleSignInAccount account) {
        signedInAccount = account;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedInAccount;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = signedInAccount;
        if (data == null || account == null) {
            return Task.forException(new ApiException(new Status(SIGN_IN_REQUIRED, "not signed in")));
        }
        return Task.forResult(account);
    }
}
