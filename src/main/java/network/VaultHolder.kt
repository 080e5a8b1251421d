/*
 * Holds a SecurePreferences instance in a private property.
 */
package network

import security.SecurePreferences

class VaultHolder(private val kVault: SecurePreferences)
