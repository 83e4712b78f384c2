package app.network.call.error;

import app.util.UiState.MessageError;

/**
 * Allows to map messages received from the server
 * in the {ApiResult.Error} into {MessageError}s
 * that usable by the UI.
 */
public interface ErrorMapper {
	/**
	 * The implementations shown return null for messages they do not handle.
	 */
	MessageError map(String message);
}
