package app.share.kit.core.model

import app.model.video.VideoId

/** The distribution server's user id, the promo_user_id of every /v3 call. */
typealias ShareUser = VideoId
