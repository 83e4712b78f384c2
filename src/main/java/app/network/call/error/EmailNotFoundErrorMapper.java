/*
 * Turns one server message into an EmailError carrying the email given at construction; any other
 * message yields null.
 */
package app.network.call.error;

import app.util.UiState.MessageError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps some error messages to {EmailError}s.
 */
public final class EmailNotFoundErrorMapper implements ErrorMapper {
	public final String email;

	public EmailNotFoundErrorMapper(String email) {
		Intrinsics.checkNotNullParameter(email, "email");
		this.email = email;
	}

	@Override
	public MessageError map(String message) {
		Intrinsics.checkNotNullParameter(message, "message");
		MessageError error;
		// The hash case only narrows the match; the equals test decides, and a miss falls through
		// to the null default.
		switch(message.hashCode()) {
			case -184980667:
				if (message.equals("email address not found")) {
					error = (MessageError)(new MessageError.EmailError(email));
					return error;
				}
			default:
				error = null;
		}
		return error;
	}
}
