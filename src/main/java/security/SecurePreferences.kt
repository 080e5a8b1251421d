/*
 * Opens an encrypted SharedPreferences file protected by an AES-256-GCM master key, and uses a
 * default file name when none is given.
 */
package security

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

open class SecurePreferences(context: Context, fileName: String?) {
    private val prefs: SharedPreferences

    init {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // Key names are encrypted with AES-256-SIV, which is deterministic, so lookups by name
        // still work; values use AES-256-GCM.
        prefs = EncryptedSharedPreferences.create(
            context,
            fileName ?: "secure-shared-preferences",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
