package app.promo.di

import android.content.Context
import app.di.KoinAppModule
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Starts Koin with the app's modules. A graph left from an earlier application instance in the
 * same process (a test runner builds one per test) is stopped first.
 */
fun initKoin(context: Context) {
    stopKoin()
    startKoin { KoinAppModule(context).invoke(this) }
}
