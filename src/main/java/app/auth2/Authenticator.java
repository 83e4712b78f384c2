/*
 * Base for authenticators: login turns typed credentials into a flow of UiState<User> values.
 */
package app.auth2;

import com.renbetix.server.sync.model.auth.User;

import app.util.UiState;

import kotlinx.coroutines.flow.Flow;

public abstract class Authenticator<CredentialsT extends Credentials> {

    public abstract Flow<UiState<User>> login(CredentialsT credentials);
}
