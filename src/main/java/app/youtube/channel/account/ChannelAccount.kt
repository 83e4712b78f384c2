package app.youtube.channel.account

/**
 * The YouTube channel linked on the distribution server; the avatar is filled in after the
 * channel itself is read.
 */
data class ChannelAccount(
    @JvmField val accountId: String,
    @JvmField val accountName: String,
    @JvmField val avatarUrl: String?
)
