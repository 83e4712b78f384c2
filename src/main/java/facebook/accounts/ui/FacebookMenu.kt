/*
 * Builds the Facebook submenu with share, pages and ad-account entries, and loads the account when
 * it is first needed. Updating the pages or ad-accounts item without an account shows loading and
 * requests an authentication URL. The authentication result comes back to onActivityResult, and
 * its code is exchanged for an account that applyAccount hands to the submenus and the callback.
 */
package facebook.accounts.ui

import android.app.Activity
import android.content.Intent
import app.config2.getAuthResultExtras
import app.distribution.channel.DistributionMenu
import app.distribution.facebook.personal.FacebookShareAction
import app.distribution.facebook.pages.AccountPagesAction
import app.distribution.facebook.pages.FacebookPagesMenuAction
import app.distribution.facebook.pages.FacebookPagesMenuItem
import app.distribution.facebook.pages.PageItem
import app.distribution.model.DistributionItem
import app.facebook.adaccount.AccountsHeaderItem
import app.facebook.adaccount.AdAccountItem
import app.facebook.adaccount.AdAccountScreen
import app.facebook.adaccount.AdAccountsScreen
import app.image2.TextPlaceholder
import channel.state.ReadyState
import com.renbetix.distribution.channel.facebook.api.FacebookApi
import com.renbetix.mobile.R
import facebook.accounts.model.FbAccount

class FacebookMenu(
        private val onAccountChanged: (account: FbAccount?) -> Unit
) : DistributionMenu(
        TextPlaceholder.ResourceTextPlaceholder(R.string.distribution_facebook_submenu_title),
        TextPlaceholder.ResourceTextPlaceholder(R.string.distribution_back), null,
        listOf(
                FacebookShareAction(),
                FacebookPagesMenuAction(),
                AdAccountsScreen()
        )
) {

    companion object {
        /**
         * Gives null without an owner, so the request lambdas then produce null.
         */
        fun createApi(menu: FacebookMenu): FacebookApi? = menu.getOwner()?.let { FacebookApi(it.getUser(), it.getVideo()) }
    }

    @JvmField
    var account: FbAccount? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // only the result of the authentication request is handled here
        if (requestCode != 55001) return

        if (resultCode == Activity.RESULT_OK) {
            val code = data.getAuthResultExtras().getValue("code")

            request<FbAccount?>({ createApi(this)?.assignAccount(code) }, { AccountLoadedHandler(this).invoke(it) }, { ErrorHandler(this).invoke(it) })
        } else {
            // A cancelled or failed authentication clears the loading state set in updateItem.
            resetItems()
        }
    }

    override fun updateItem(item: DistributionItem) {
        // While account stays null, each update of either item starts another URL request.
        if (account == null && (item is FacebookPagesMenuItem || item is AccountsHeaderItem)) {
            onNotification(ReadyState(channels.first()))
            item.setLoading(true)
            getOwner()?.bind(item)
            request<String>({ createApi(this)?.getAuthUrl() }, { AuthCodeHandler(this).invoke(it) }, { FailureHandler(this).invoke(it) })
        }
        super.updateItem(item)
    }

    fun resetItems() {
        channels.filter { it.item is FacebookPagesMenuItem || it.item is AccountsHeaderItem }.forEach {
            it.item.setLoading(false)
            getOwner()?.bind(it.item)
        }
    }

    fun applyAccount(account: FbAccount?) {
        // The casts below expect channels[1] and channels[2] to hold the pages action and
        // ad-accounts screen, in the order passed to the constructor. A null account sets both
        // lists to null.
        this.account = account
        (channels[1] as FacebookPagesMenuAction).pages = account?.pages?.map { AccountPagesAction(account, PageItem(it)) }
        (channels[2] as AdAccountsScreen).adAccounts = account?.adAccounts?.map { AdAccountScreen(account, AdAccountItem(it)) }
        // The callback runs last, once both submenus hold their new lists.
        onAccountChanged(account)
    }
}
