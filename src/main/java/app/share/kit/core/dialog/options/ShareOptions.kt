package app.share.kit.core.dialog.options

import app.ui.animation.ContentAnimator
import app.ui.animation.ContentFadeAnimator

/** How the share dialog shows its menus; by default they fade in and out. */
class ShareOptions(val animator: ContentAnimator = ContentFadeAnimator())
