@file:JvmName("AppExtensionsKt")
@file:JvmMultifileClass

package app.ext

import androidx.lifecycle.AndroidViewModel
import com.talvelia.promo.PromoApplication

fun promoApplication(viewModel: AndroidViewModel): PromoApplication = viewModel.getApplication()
