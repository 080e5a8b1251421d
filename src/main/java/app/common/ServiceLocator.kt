/*
 * Gives callers a javax.inject Provider whose get returns the StringResolver singleton.
 */
package app.common

import javax.inject.Provider

/**
 * Where callers reach the app's shared services: the string resolver.
 */
object ServiceLocator {
    val stringResolver: Provider<StringResolver> = Provider { StringResolver.getInstance() }
}
