package com.talvelia.promo.discover_web

import app.data.api.GetProfileCoroutine
import app.discover.DiscoverWebViewModel
import app.discover.ErrorMapper
import app.discover.SendEmailWithWebLink
import app.discover.sendEmailErrorCoroutine
import app.discover.sendEmailNoConnectionCoroutine
import app.ext.flatMapLatestContent
import app.ext.invokeSuspendLambda
import app.net.response.ApiResult
import app.network.call.flowOfApiCall
import app.util.UiState
import com.renbetix.server.sync.model.auth.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * "Email me the link": reads the signed-in user's profile, then subscribes its email to the
 * mailing list that sends the web app link. A lost connection and any other failure each end in
 * their own error state.
 */
@Suppress("UNCHECKED_CAST")
internal fun DiscoverWebViewModel.sendEmail(): Flow<UiState<Any?>> {
    val sent: Flow<UiState<*>> = session
        .flowOfApiCall(session.profileApi) { invokeSuspendLambda<ApiResult<Profile>>(GetProfileCoroutine(null), it) }
        .flatMapLatestContent<Profile, Any?> { profile ->
            invokeSuspendLambda<Flow<UiState<Any?>>>(SendEmailWithWebLink(this, null), profile)
        }
    return sent.catch { error ->
        if (ErrorMapper.INSTANCE.invoke(error) == true) {
            sendEmailNoConnectionCoroutine(this@sendEmail).invoke(this)
        } else {
            sendEmailErrorCoroutine(this@sendEmail).invoke(this, error)
        }
    } as Flow<UiState<Any?>>
}
