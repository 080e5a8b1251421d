/*
 * App-wide helpers: a cached check for whether Espresso is on the classpath, a locale switch that
 * returns a newly configured Context, and a lookup of string resource ids by name.
 */
@file:JvmName("CommonExtensionsKt")

package com.calbenex.trackunitgo.v3.helpers

import android.content.Context
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

@Synchronized
fun isRunningTest(): Boolean {
    if (isRunningTest == null) {
        isRunningTest = AtomicBoolean(
            try {
                Class.forName("androidx.test.espresso.Espresso")
                true
            } catch (e: ClassNotFoundException) {
                false
            }
        )
    }
    return isRunningTest!!.get()
}

// "-" indicates country, example "en-EN" ->  en,
fun Context.updateLocale(newLocaleCode: String): Context {
    val locale = Locale(newLocaleCode.split("-").first()).also {
        Locale.setDefault(it)
    }
    val configuration = resources.configuration.also {
        it.setLocale(locale)
        it.setLayoutDirection(locale)
    }
    return createConfigurationContext(configuration)
}

/**
 * Null until the first isRunningTest call, which fills it once under the lock; later calls reuse
 * the answer.
 */
private var isRunningTest: AtomicBoolean? = null

/**
 * Returns 0 when no string resource with that name exists in the app package.
 */
fun Context.getStringResourceByName(stringName: String) =
    resources.getIdentifier(stringName, "string", packageName)
