package app.promo.di

import android.content.Context
import app.di.KoinAppModule
import org.koin.core.context.startKoin

fun initKoin(context: Context) {
    startKoin { KoinAppModule(context).invoke(this) }
}
