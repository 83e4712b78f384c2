/*
 * Turns server error messages into a DefaultError whose text is a localized string from the given
 * Context. Unlike the other mappers here it never returns null: known messages pick a specific
 * string resource and anything else gets the generic api_error_default text.
 */
package app.network.call.error;

import android.content.Context;

import app.util.UiState.MessageError;

import com.renbetix.mobile.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps some error messages to known {MessageError}s
 * and some of them to a default error.
 */
public final class StringErrorMapper implements ErrorMapper {
	public final Context context;

	public StringErrorMapper(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;
	}

	@Override
	public MessageError map(String message) {
		Intrinsics.checkNotNullParameter(message, "message");
		int resId;
		// Matching is exact and case-sensitive; several server wordings share one resource, such
		// as the two email-taken messages and the two wrong-password messages.
		switch(message) {
			case "new email should be different than the current one":
				resId = R.string.api_error_new_email_should_be_different;
				break;
			case "incorrect email/password":
				resId = R.string.api_error_incorrect_email_or_password;
				break;
			case "registered":
				resId = R.string.api_error_facebook_account_taken;
				break;
			case "email already exists":
				resId = R.string.api_error_email_already_exists;
				break;
			case "wrong email and password combination":
				resId = R.string.api_error_incorrect_password;
				break;
			case "the email is taken by native user":
				resId = R.string.api_error_email_already_exists;
				break;
			case "password doesn't match":
				resId = R.string.api_error_incorrect_password;
				break;
			default:
				resId = R.string.api_error_default;
		}

		return new MessageError.DefaultError(context.getString(resId));
	}
}
