/*
 * Reacts to each distribution event in two passes, and both passes run on every call. The first
 * pass gives the user feedback: a snackbar for a copied link, a success dialog per channel type on
 * ReceivingState, and error dialogs, store redirects or a no-connection message for failures. The
 * second pass takes the activity's ChannelReporter and calls reduce with a builder picked from the
 * event type and its channel. Depending on the branch, that is one call, two calls in a row, or
 * none.
 */
package app.publish

import app.distribution.clipboard.LinkCopiedEvent
import app.distribution.dialog.DistributionState
import app.distribution.download.VideoShareChannel
import app.distribution.facebook.FacebookChannel
import app.distribution.facebook.FacebookChannelResult
import app.distribution.facebook.FacebookNotFoundException
import app.distribution.facebook.pages.AccountPagesAction
import app.distribution.facebook.pages.FacebookPagesMenuAction
import app.distribution.facebook.personal.FacebookShareAction
import app.distribution.instagram.InstagramNotFoundException
import app.distribution.instagram.InstagramShareAction
import app.distribution.share.ShareVideoAction
import app.distribution.clipboard.ShareChannelBase
import app.ext.showNoConnectionError
import app.ext.showSnackbar
import app.ext.startViewIntent
import app.facebook.adaccount.AdAccountScreen
import app.facebook.adaccount.AdAccountsScreen
import app.net.retry.HttpException
import app.animation.ChannelReporter
import app.twitter.TwitterChannel
import app.util.PlayStoreIntentSetter
import app.util.StoreLinkErrorHandler
import app.youtube.channel.YouTubeDistribution
import channel.state.ChannelState
import channel.state.ClosedState
import channel.state.ErrorFallbackState
import channel.state.FileUploadState
import channel.state.ReceivingState
import channel.state.SendingState
import channel.state.SuspendedState
import channel.state.TimeoutFailedState
import com.renbetix.distribution.util.downloader.DownloadFailedException
import app.distribution.model.DistributionEvent
import com.renbetix.mobile.R
import com.talvelia.promo.publish.PublishActivity
import java.io.IOException

/**
 * Shows the dialog or message matching a distribution event and reports the
 * event to the publish view model.
 */
class PublishEventHandler(
    private val activity: PublishActivity,
) : (DistributionEvent) -> Unit {

    override fun invoke(
        event: DistributionEvent,
    ) {
        // CommonErrorDialog is the fallback: branches below replace it only in recognised cases,
        // so an unmatched cause or channel still shows this generic dialog.
        var event2: PublishDialog = CommonErrorDialog
        if (event == LinkCopiedEvent) {
            // The channel list is reset here and on a connection error below, but not for any
            // other event.
            activity.distributionDialog.binding.channelList.reset()
            activity.showSnackbar(R.string.publish_copy_link_success)
        } else if (event is ReceivingState) {
            val channel: ShareChannelBase = event.channel
            // Only pages, ad-account, YouTube and Twitter channels get a success dialog; any other
            // channel in ReceivingState shows nothing here and is also skipped in the second pass.
            if (channel is AccountPagesAction) {
                event2 = FacebookPagePublishedDialog
                event2.show(activity)
            } else if (channel is AdAccountScreen) {
                event2 = FacebookAdAccountPublishedDialog
                event2.show(activity)
            } else if (channel is YouTubeDistribution) {
                event2 = YouTubePublishedDialog
                event2.show(activity)
            } else if (channel is TwitterChannel) {
                event2 = TwitterPublishedDialog
                event2.show(activity)
            }
        } else if (event is TimeoutFailedState) {
            val cause: Throwable? = event.cause
            if (cause is DownloadFailedException) {
                val code: Int? = cause.code
                // Only code 1006 switches to the space dialog; a null or other code keeps the
                // fallback, so code 500 shows CommonErrorDialog.
                if (code != null && code == 1006) {
                    event2 = InsufficientSpaceDialog
                }
                event2.show(activity)
            } else if (cause is FacebookNotFoundException) {
                // A missing Facebook app opens the store entry for this package with an error
                // handler for the same package, and no dialog is shown.
                val booleanPlayStoreIntentSetter = PlayStoreIntentSetter(packageName = "com.facebook.katana")
                val booleanStoreLinkErrorHandler = StoreLinkErrorHandler(activity = activity, packageName = "com.facebook.katana")
                activity.startViewIntent(booleanPlayStoreIntentSetter, booleanStoreLinkErrorHandler)
            } else if (cause is InstagramNotFoundException) {
                val booleanPlayStoreIntentSetter2 = PlayStoreIntentSetter(packageName = "com.instagram.android")
                val booleanStoreLinkErrorHandler2 = StoreLinkErrorHandler(activity = activity, packageName = "com.instagram.android")
                activity.startViewIntent(booleanPlayStoreIntentSetter2, booleanStoreLinkErrorHandler2)
            } else {
                event2.show(activity)
            }
        } else if (event is ChannelState.ErrorState) {
            val cause2: Throwable? = event.cause
            // A connection failure is detected when the cause, or its direct cause, is an
            // IOException; an IOException nested two levels down falls through to the dialog
            // branches.
            if ((cause2 is IOException) || ((if (cause2 != null) cause2.cause else null) is IOException)) {
                activity.distributionDialog.binding.channelList.reset()
                activity.showNoConnectionError()
            } else {
                val channel2: ShareChannelBase = event.channel
                // Facebook, pages and ad-account channels share FacebookErrorDialog; all other
                // channels split into YouTube, Twitter and the rest, which keep CommonErrorDialog.
                if (channel2 !is FacebookChannel && (channel2 !is AccountPagesAction && channel2 !is AdAccountScreen)) {
                    if (channel2 is YouTubeDistribution) {
                        val httpException = cause2 as? HttpException
                        val message: String? = if (httpException != null) httpException.message else null
                        // Only an HttpException whose message contains either marker gets the
                        // no-account dialog; a null message or another exception type gets
                        // YouTubeErrorDialog.
                        event2 = if (httpException != null && message != null && (message.contains("no_youtube_chanel") || message.contains("failed to save yt channel token"))) {
                            YouTubeNoAccountErrorDialog
                        } else {
                            YouTubeErrorDialog
                        }
                        event2.show(activity)
                    } else {
                        var event3: PublishDialog = event2
                        if (channel2 is TwitterChannel) {
                            event3 = TwitterErrorDialog
                        }
                        event3.show(activity)
                    }
                } else {
                    event2 = FacebookErrorDialog
                    event2.show(activity)
                }
            }
        }
        // This cast needs the holder's value to be a ChannelReporter, or it throws
        // ClassCastException before any reduce call.
        val channelInterface = activity.bindingFactoryHolder.value as ChannelReporter
        if (event == DistributionState.EmptyState) {
            channelInterface.reduce(
                null,
                PropsBuilderLambda(3, channelInterface),
            )
        } else if (event == DistributionState.LoadingState) {
            channelInterface.reduce(
                null,
                ShareTargetMapper.ZERO,
            )
        } else if (event == LinkCopiedEvent) {
            channelInterface.reduce(
                null,
                PropsBuilderLambda(4, channelInterface),
            )
        } else {
            // Each branch below either returns early, which skips the shared reduce at the end, or
            // assigns this builder for it.
            val booleanChannelOptionLambda: ChannelOptionLambda
            if (event is FacebookChannelResult.ChannelFailure) {
                val channel3: ShareChannelBase = event.channel
                // A plain FacebookChannel failure is reported with the fixed ONE mapper and
                // returns at once.
                if (channel3 is FacebookChannel) {
                    channelInterface.reduce(
                        null,
                        ShareTargetMapper.ONE,
                    )
                    return
                }
                if (channel3 !is FacebookPagesMenuAction && channel3 !is AdAccountsScreen && channel3 !is FacebookShareAction) {
                    return
                }
                booleanChannelOptionLambda = ChannelOptionLambda(7, channelInterface, event)
            } else if (event is SendingState) {
                val channel10: ShareChannelBase = event.channel
                if (channel10 !is AccountPagesAction && channel10 !is AdAccountScreen && channel10 !is YouTubeDistribution && channel10 !is TwitterChannel) {
                    return
                }
                // For the four publish targets, sending and receiving each make two reduce calls
                // in order: 8 then 9, or 10 then 11; other channels make none.
                channelInterface.reduce(
                    null,
                    ChannelOptionLambda(8, channelInterface, event),
                )
                booleanChannelOptionLambda = ChannelOptionLambda(9, channelInterface, event)
            } else if (event is ReceivingState) {
                val channel9: ShareChannelBase = event.channel
                if (channel9 !is AccountPagesAction && channel9 !is AdAccountScreen && channel9 !is YouTubeDistribution && channel9 !is TwitterChannel) {
                    return
                }
                channelInterface.reduce(
                    null,
                    ChannelOptionLambda(10, channelInterface, event),
                )
                booleanChannelOptionLambda = ChannelOptionLambda(11, channelInterface, event)
            } else if (event is ErrorFallbackState) {
                val channel8: ShareChannelBase = event.channel
                if (channel8 !is AccountPagesAction && channel8 !is AdAccountScreen && channel8 !is YouTubeDistribution && channel8 !is TwitterChannel) {
                    return
                }
                booleanChannelOptionLambda = ChannelOptionLambda(0, channelInterface, event)
            } else if (event is ClosedState) {
                val channel4: ShareChannelBase = event.channel
                // Closed states split three ways: Facebook and Instagram share actions get option
                // builders 1 then 2; VideoShareChannel and ShareVideoAction get props builders 0
                // and 1; any other channel is dropped.
                if (channel4 !is FacebookShareAction && channel4 !is InstagramShareAction) {
                    if (channel4 is VideoShareChannel) {
                        channelInterface.reduce(
                            null,
                            PropsBuilderLambda(0, channelInterface),
                        )
                    } else if (channel4 is ShareVideoAction) {
                        channelInterface.reduce(
                            null,
                            PropsBuilderLambda(1, channelInterface),
                        )
                    }
                    return
                }
                channelInterface.reduce(
                    null,
                    ChannelOptionLambda(1, channelInterface, event),
                )
                booleanChannelOptionLambda = ChannelOptionLambda(2, channelInterface, event)
            } else if (event is SuspendedState) {
                val channel5: ShareChannelBase = event.channel
                // Suspended and timeout-failed states are reported only for the two share actions,
                // with builders 3 and 6.
                if (channel5 !is FacebookShareAction && channel5 !is InstagramShareAction) {
                    return
                }
                booleanChannelOptionLambda = ChannelOptionLambda(3, channelInterface, event)
            } else if (event is FileUploadState) {
                val channel6: ShareChannelBase = event.channel
                // Unlike closed states, only VideoShareChannel gets a props builder here, numbered
                // 2; ShareVideoAction gets nothing.
                if (channel6 !is FacebookShareAction && channel6 !is InstagramShareAction) {
                    if (channel6 is VideoShareChannel) {
                        channelInterface.reduce(
                            null,
                            PropsBuilderLambda(2, channelInterface),
                        )
                    }
                    return
                }
                channelInterface.reduce(
                    null,
                    ChannelOptionLambda(4, channelInterface, event),
                )
                booleanChannelOptionLambda = ChannelOptionLambda(5, channelInterface, event)
            } else if (event is TimeoutFailedState) {
                val channel7: ShareChannelBase = event.channel
                if (channel7 !is FacebookShareAction && channel7 !is InstagramShareAction) {
                    return
                }
                booleanChannelOptionLambda = ChannelOptionLambda(6, channelInterface, event)
            } else {
                // Any other event type leaves the reporter untouched, although the first pass has
                // already run for it.
                return
            }
            channelInterface.reduce(null, booleanChannelOptionLambda)
        }
    }
}
