package com.talvelia.promo

import androidx.lifecycle.ViewModelProvider

/** AndroidViewModelFactory keeps the first Application it is given in a static; each Robolectric test has its own. */
fun forgetPreviousTestsApplication() =
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
        .apply { isAccessible = true }.set(null, null)
