/*
 * Maps either of two logged-out server messages to the shared UnknownError instance and returns
 * null for any other message.
 */
package app.network.call.error;

import app.util.UiState.MessageError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps some error messages to the {UnknownError}
 * when the user must be logged out.
 */
public final class LoggedOutErrorMapper implements ErrorMapper {
	@Override
	public MessageError map(String message) {
		Intrinsics.checkNotNullParameter(message, "message");
		MessageError error;
		// Each hash case is confirmed with equals; a case whose text differs, like an unmatched
		// hash, ends at the null return below.
		switch(message.hashCode()) {
			case -1178842143:
				if (message.equals("user not logged in")) {
					error = (MessageError)MessageError.UnknownError.INSTANCE;
					return error;
				}
				break;
			case -561172648:
				if (message.equals("you must be logged in to perform this action")) {
					error = (MessageError)MessageError.UnknownError.INSTANCE;
					return error;
				}
		}

		error = null;
		return error;
	}
}
