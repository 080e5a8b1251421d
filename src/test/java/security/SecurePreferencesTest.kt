/*
 * Checks that SecurePreferences, once AndroidKeyStoreStandIn.install() has run, writes a "keyset"
 * entry into the plain shared preferences of the same name, and that a second instance over that
 * file constructs without throwing.
 */
package security

import android.content.Context
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SecurePreferencesTest {
    @Test
    fun storesItsKeysetAndOpensItAgainUnderTheKeystoreStandIn() {
        AndroidKeyStoreStandIn.install()
        val context = RuntimeEnvironment.getApplication()

        SecurePreferences(context, "vault")
        val stored = context.getSharedPreferences("vault", Context.MODE_PRIVATE)
        assertTrue(stored.all.keys.any { it.contains("keyset") })

        // A second open decrypts the stored keyset with the master key kept by the stand-in
        SecurePreferences(context, "vault")
    }
}
