/*
 * Prepares each Robolectric sandbox's simulated device before the app starts. DeviceKeystore and
 * DeviceVm are lifecycle plugins that run at application-state setup. DevicePlayServices is a
 * helper that, once called, installs two packages signed with a certificate read from Play
 * services' client library. DeviceVm's step only takes effect if retrofit2.Platform has not
 * already been initialised in that class loader.
 */
package com.calbenex.trackunitgo

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import keystore.AndroidKeyStoreStandIn
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
            // Loading with initialize set to true runs Platform's static setup now, while the VM
            // name reads Dalvik, so Retrofit settles on its Android platform.
            Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        } finally {
            // Restored in finally, so the rest of the run sees the host's real VM name even if
            // loading throws.
            System.setProperty("java.vm.name", host)
        }
    }
}

/**
 * Google Play services and the Play Store on the device, signed with the first certificate that Play services'
 * client library trusts, so the Maps SDK finds them and loads its renderer (the stand-in's CreatorImpl).
 */
object DevicePlayServices {
    fun install() {
        val trusted = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza").apply { isAccessible = true }.get(null) as Array<*>
        // Invokes a private method on the first trusted entry to get its certificate bytes; both
        // packages below are signed with them.
        val certificate = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf").apply { isAccessible = true }.invoke(trusted[0]) as ByteArray
        for (name in listOf("com.google.android.gms", "com.android.vending"))
            shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
                packageName = name
                versionCode = 13400000 // the version the Maps SDK asks for
                @Suppress("DEPRECATION")
                signatures = arrayOf(Signature(certificate))
                applicationInfo = ApplicationInfo().apply { packageName = name; enabled = true; flags = ApplicationInfo.FLAG_SYSTEM }
            })
    }
}
