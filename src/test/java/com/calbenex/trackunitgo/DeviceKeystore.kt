package com.calbenex.trackunitgo

import keystore.AndroidKeyStoreStandIn
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/** The host's device keystore: installs the AndroidKeyStore stand-in in each sandbox before the app's onCreate. */
class DeviceKeystore : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = AndroidKeyStoreStandIn.install()
}
