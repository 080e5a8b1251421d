package com.calbenex.trackunitgo

import keystore.AndroidKeyStoreStandIn
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/** The host's device keystore: installs the AndroidKeyStore stand-in in each sandbox before the app's onCreate. */
class DeviceKeystore : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = AndroidKeyStoreStandIn.install()
}

/** The device's VM: Retrofit picks its platform by the VM's name, and on Android calls back on the main thread. */
class DeviceVm : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val host = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        } finally {
            System.setProperty("java.vm.name", host)
        }
    }
}
