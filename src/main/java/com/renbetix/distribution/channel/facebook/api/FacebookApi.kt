/*
 * Connects a user's Facebook account to the backend and publishes this instance's video to that
 * account's pages or ad accounts. Each public call runs inside withIoContext, takes the token it
 * supplies, and builds a fresh FacebookService with it. Raw FacebookResponse objects are mapped to
 * FbAccount, FbPage and FbAdAccount. assignAccount posts an authorization code and then reads back
 * the linked account, while getAccount only reads the account and its avatars.
 */
package com.renbetix.distribution.channel.facebook.api

import app.config2.AppConfig
import facebook.accounts.model.FbAccount
import facebook.accounts.model.FbAdAccount
import facebook.accounts.model.FbPage
import app.model.video.VideoId as UserId
import app.model.video.Video
import auth.jwt.AuthInterceptor
import app.net.retry.Result
import app.core.common.withIoContext
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class FacebookApi(
    private val user: UserId,
    private val video: Video
) {
    private fun adAccountsIds(list: List<FbAdAccount>): List<String> = list.map { it.id }
    private fun pagesIds(list: List<FbPage>): List<String> = list.map { it.id }

    /**
     * Builds a new Retrofit client on every call, so each request carries the given token through
     * AuthInterceptor. The Gson policy maps camelCase fields to snake_case JSON keys, so avatarUrl
     * is read from avatar_url.
     */
    private fun service(appToken: String): FacebookService {
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
        return Retrofit.Builder()
            .baseUrl(AppConfig.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(AuthInterceptor(appToken))
                    .build()
            )
            .build()
            .create(FacebookService::class.java)
    }

    /**
     * Fetches the ad accounts available to facebookId, then connects each of them by id before
     * returning the list. An empty list still sends a connect request, with no ids.
     */
    suspend fun getAdAccountsAndConnect(
        service: FacebookService,
        facebookId: String
    ): List<FbAdAccount> = service.getAvailableAdAccounts(user.value, facebookId)
        .let { toAdAccountList(it) }
        .also { accounts ->
            service.connectAdAccounts(
                FacebookBody.ConnectAdAccounts(
                    user.value,
                    facebookId,
                    adAccountsIds(accounts)
                )
            )
        }

    /**
     * Same flow as getAdAccountsAndConnect but for pages; the returned pages keep the avatar URL
     * from the listing response.
     */
    suspend fun getPagesAndConnect(
        service: FacebookService,
        facebookId: String
    ): List<FbPage> = service.getAvailablePages(user.value, facebookId)
        .let { toPageList(it) }
        .also { pages ->
            service.connectPages(
                FacebookBody.ConnectPages(
                    user.value,
                    facebookId,
                    pagesIds(pages)
                )
            )
        }

    /**
     * Two overloads: this one reads the listing response, where the id is in id, and the next one
     * reads nested account data, where it is adAccountId. Both leave the avatar null.
     */
    private fun toAdAccountList(accounts: FacebookResponse.GetAdAccounts) =
        accounts.adAccounts.orEmpty().map { FbAdAccount(it.id, it.name, null) }

    private fun toAdAccountList(accounts: Iterable<FacebookResponse.GetAccount.AdAccount>) =
        accounts.map { FbAdAccount(it.adAccountId, it.name, null) }

    /**
     * Only the first entry of the facebook map is used, and a missing or empty map yields null,
     * which the callers pass on as a null account. Avatar stays null here, and missing page or ad
     * account maps become empty lists.
     */
    private fun toFbAccount(account: FacebookResponse.GetAccount): FbAccount? {
        val facebookAccount = account.facebook?.values?.firstOrNull() ?: return null
        return FbAccount(
            facebookAccount.account.id,
            facebookAccount.account.name,
            null,
            facebookAccount.pages?.values?.let { toPageList(it) } ?: emptyList(),
            facebookAccount.adAccounts?.values?.let { toAdAccountList(it) } ?: emptyList()
        )
    }

    private fun toPageList(pages: FacebookResponse.GetPages) =
        pages.pages.orEmpty().map { FbPage(it.id, it.name, it.avatarUrl) }

    /**
     * Nested account pages carry no avatar, so it stays null until getAccount fetches it for each
     * page.
     */
    private fun toPageList(pages: Iterable<FacebookResponse.GetAccount.Page>) =
        pages.map { FbPage(it.pageId, it.name, null) }

    /**
     * The auth code is posted before the account is read. The pages and ad accounts from
     * getAccount are then replaced by the available lists, and each of those lists is also
     * connected. A null account skips all of these calls and yields a null value.
     */
    suspend fun assignAccount(authCode: String): Result<FbAccount?> = withIoContext { token ->
        val service = service(token)
        service.assignAccount(FacebookBody.AssignAccount(user.value, authCode))
        toFbAccount(service.getAccount(user.value))?.let { account ->
            val avatarUrl = service.getAvatar(user.value, account.id).url
            val pages = getPagesAndConnect(service, account.id)
            val adAccounts = getAdAccountsAndConnect(service, account.id)
            FbAccount(
                account.id, account.name, avatarUrl,
                pages,
                adAccounts
            )
        }
    }

    suspend fun disconnect(facebookUserId: String): Result<Response<Unit>> = withIoContext { token ->
        service(token)
            .disconnect(FacebookBody.Disconnect(user.value, facebookUserId))
    }

    suspend fun getAccount(): Result<FbAccount?> = withIoContext { token ->
        val service = service(token)
        toFbAccount(service.getAccount(user.value))?.let { account ->
            val avatarUrl = service.getAvatar(user.value, account.id).url
            // Makes one getPageAvatar request per page, one after another, so 5 pages cost 5 extra
            // calls. Ad accounts are passed through unchanged.
            val pages = account.pages?.map {
                val pageAvatarUrl = service.getPageAvatar(user.value, account.id, it.id).url
                FbPage(it.id, it.name, pageAvatarUrl)
            }
            FbAccount(
                account.id, account.name, avatarUrl,
                pages, account.adAccounts
            )
        }
    }

    suspend fun getAuthUrl(): Result<String> = withIoContext { token ->
        service(token).getAuthUrl().url
    }

    /**
     * Both publish overloads send the id and url of the video fixed at construction; only the
     * target id differs.
     */
    suspend fun publish(facebookUserId: String, adAccount: FbAdAccount): Result<Unit> =
        withIoContext { token ->
            service(token).publishToAdAccount(
                FacebookBody.PublishToAdAccount(
                    user.value,
                    facebookUserId,
                    adAccount.id,
                    video.id,
                    video.url
                )
            )
        }

    suspend fun publish(facebookUserId: String, page: FbPage): Result<Unit> =
        withIoContext { token ->
            service(token).publishToPage(
                FacebookBody.PublishToPage(
                    user.value,
                    facebookUserId,
                    page.id,
                    video.id,
                    video.url
                )
            )
        }
}
