/*
 * Gets the PromoApplication from view models, fragments, activities and view holders; the view
 * model, activity and view holder forms cast the application they hold. Also maps a logo load mode
 * to the error text resource to show.
 */
@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.recyclerview.widget.RecyclerView
import app.editor.logo.LogoLoadMode
import com.renbetix.mobile.R
import com.talvelia.promo.PromoApplication

/**
 * The cast throws ClassCastException unless the application is a PromoApplication.
 */
fun AndroidViewModel.app(): PromoApplication = getApplication()

@JvmName("appOf")
fun app(viewModel: AndroidViewModel): PromoApplication = viewModel.app()

fun app(fragment: Fragment): PromoApplication = fragment.app

val AndroidViewModel.app: PromoApplication
    get() = app()

fun getPreviewSettings(viewModel: AndroidViewModel): PromoApplication = viewModel.app()

fun Fragment.getApp(): PromoApplication = app

fun getPromoApp(activity: Activity): PromoApplication = activity.application as PromoApplication

/**
 * Goes through the item view's context to the application context, so no activity is needed; any
 * other application type fails the cast.
 */
fun RecyclerView.ViewHolder.getPromoAppFromHolder(): PromoApplication =
    itemView.context.applicationContext as PromoApplication

/**
 * The when is an expression, so it must cover every LogoLoadMode; a new mode needs its message
 * here.
 */
fun errorMessageRes(mode: LogoLoadMode): Int = when (mode) {
    LogoLoadMode.NETWORK -> R.string.error_no_connection
    LogoLoadMode.GENERAL -> R.string.error_general
}
