/*
 * Boots the app process: onCreate sets up ML Kit, RxJava error handling, translations, push
 * topics, analytics, a connectivity receiver, network configuration, the BLE client and a shared
 * ScanHelper. Most of these steps run in their own try/catch, so one failure does not stop the
 * rest. The class also observes the process lifecycle, starting scanning, sync and location
 * updates on foreground. On background it stops them unless the stored background setting is
 * ALWAYS. Static accessors in the companion object expose the application instance, its context
 * and the shared BLE objects to the rest of the program.
 */
package com.calbenex.trackunitgo.utils

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.AnalyticsTracker
import app.common.AppPreferences
import app.common.PushNotifications
import com.crowdin.platform.Crowdin
import com.crowdin.platform.CrowdinConfig
import com.crowdin.platform.data.remote.NetworkType
import com.google.mlkit.common.MlKit
import com.calbenex.mobile.sdk.network.config.AppEnvironment
import com.calbenex.mobile.sdk.network.config.NetworkConfig
import com.calbenex.mobile.sdk.network.config.Platform
import com.calbenex.trackunitgo.services.ConnectivityReceiver
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.BleDeviceHelper
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.helpers.ScanHelper
import com.calbenex.trackunitgo.v3.helpers.StringExtensions
import com.calbenex.trackunitgo.v3.helpers.updateLocale
import com.calbenex.trackunitgo.v3.models.TagTransmitType
import com.calbenex.trackunitgo.v3.models.btmodel.IBtModel
import com.calbenex.trackunitgo.v3.models.btmodel.Kin
import com.calbenex.trackunitgo.v3.models.btmodel.KinRuggedized
import com.calbenex.trackunitgo.v3.services.LocationService
import com.calbenex.trackunitgo.v3.services.SyncService
import configuration.NetworkConfigurator
import io.reactivex.plugins.RxJavaPlugins
import logging.Logger
import network.VaultHolder
import com.polidea.rxandroidble2.LogOptions
import com.polidea.rxandroidble2.RxBleClient
import security.SecurePreferences
import java.util.Locale

class CalbenexGoApplication : Application(), LifecycleEventObserver {

    /**
     * Created lazily on the first startServices call with an active token, then reused.
     */
    private var locationService: LocationService? = null
    /**
     * Tracks the process lifecycle's last start/stop event and is passed to SyncService to pick
     * the observation send interval.
     */
    private var appForegrounded = false

    companion object {
        /**
         * These lateinit properties throw if read before onCreate assigns them, or, for the two
         * set inside try blocks, if their setup threw and was only logged.
         */
        lateinit var connectivityReceiver: ConnectivityReceiver
            private set
        lateinit var rxBleClient: RxBleClient
            private set
        lateinit var scanHelper: ScanHelper
            private set

        private lateinit var instance: CalbenexGoApplication

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun getContext(): Context = instance.applicationContext

        val btModels: List<IBtModel> = listOf(Kin, KinRuggedized)
    }

    override fun onCreate() {
        super.onCreate()

        // Assigned first so that getInstance and getContext work for every later step.
        instance = this
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        try {
            // ML Kit failures are swallowed silently, unlike the other steps, which log them.
            MlKit.initialize(this)
        } catch (exception: Exception) {
        }
        installRxErrorHandler()
        initCrowdin()
        PushNotifications.subscribeToTopics()
        initPlaceholder()

        initAnalytics()
        registerConnectivityReceiver()
        initNetworkConfig()
        initRxBleClient()
        // Builds the default ScanHelper for the models in btModels; later callers may replace it
        // via createScanHelper.
        createScanHelper(btModels)
    }

    /**
     * Events come from ProcessLifecycleOwner, so ON_START and ON_STOP mark the whole app entering
     * and leaving the foreground, not a single activity.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                onAppBackgrounded()
            }
            Lifecycle.Event.ON_START -> {
                onAppForegrounded()
            }
            else -> {
            }
        }
    }

    fun isAppForegrounded(): Boolean = appForegrounded

    val activeScanHelper: ScanHelper
        get() {
            return scanHelper
        }

    /**
     * Each call reassigns the shared scanHelper, so activeScanHelper and startServices then use
     * this one.
     */
    fun createScanHelper(btTypes: List<IBtModel>, isDeviceScanPage: Boolean = false): ScanHelper {
        scanHelper = ScanHelper.getInstance(this, btTypes, isDeviceScanPage)
        return scanHelper
    }

    fun localizeContext(localeString: String) : Context {
        return updateLocale(localeString);
    }

    private fun initRxBleClient() {
        try {
            rxBleClient = RxBleClient.create(this)
            // Log options are set through a static call, so they apply library-wide.
            RxBleClient.updateLogOptions(LogOptions.Builder()
                .setLogLevel(6)
                .setMacAddressLogSetting(2)
                .setUuidsLogSetting(2)
                .setShouldLogAttributeValues(true)
                .build())
        } catch (e: Throwable) {
            ExceptionHelper.logException(e)
        }
    }

    private fun initAnalytics() {
        try {
            val language = Locale.getDefault().language
            // The version string here is also hard-coded in initNetworkConfig, both in the key
            // seed and in NetworkConfig.
            AnalyticsTracker.initialize(this, false, "ExampleApp", language, "4.3.36")
        } catch (e: Throwable) {
            ExceptionHelper.logException(e)
        }
    }

    private fun registerConnectivityReceiver() {
        try {
            connectivityReceiver = ConnectivityReceiver()
            // Registered on the application itself, so the receiver is tied to the process rather
            // than to any screen.
            registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            ConnectivityReceiver.isConnected(this)
        } catch (e: Throwable) {
            ExceptionHelper.logException(e)
        }
    }

    private fun initCrowdin() {
        try {
            Crowdin.init(applicationContext, CrowdinConfig.Builder()
                .withDistributionHash("<crowdin-distribution-hash>")
                .withNetworkType(NetworkType.ALL)
                .withSourceLanguage("en")
                .withUpdateInterval(1080L)
                .withOrganizationName("Examplecorp")
                .build())
        } catch (e: Throwable) {
            ExceptionHelper.logException(e)
        }
    }

    private fun initNetworkConfig() {
        // The environment is fixed to PRODUCTION regardless of build.
        val environment = AppEnvironment.PRODUCTION
        val platform = Platform.ANDROID
        val language = Locale.getDefault().language
        // The preferences key is an MD5 of a fixed package-and-version string, so every install
        // derives the same key, and changing the string changes the key.
        val key = StringExtensions.MD5("com.calbenex.trackunitgo 4.3.36.21021")
        val prefs = SecurePreferences(this, key)
        val vault = VaultHolder(prefs)
        NetworkConfigurator.configure(NetworkConfig(environment, platform, language, "ExampleApp", "4.3.36", vault))
    }

    private fun initPlaceholder(){
    }

    private fun onAppBackgrounded() {
        Logger.verbose("onAppBackgrounded")

        // The flag is cleared before the interval update so that SyncService receives false.
        appForegrounded = false
        BleDeviceHelper.getInstance().disconnect()

        SyncService.setSendObervationsInterval(appForegrounded)

        // Scanning, sync and location keep running in the background only when the stored setting
        // parses to ALWAYS.
        if (TagTransmitType.safeValueOf(AppPreferences.getInstance().backgroundServiceCheck) != TagTransmitType.ALWAYS) {
            stopServices()
        }
    }

    private fun onAppForegrounded() {
        Logger.verbose("onAppForegrounded")

        appForegrounded = true
        // startServices does nothing without an active token, so foregrounding while logged out
        // only sets the flag.
        startServices()
    }

    private fun installRxErrorHandler() {
        // Errors reaching the global RxJava handler are ignored.
        val handler: (Throwable) -> Unit = { }
        RxJavaPlugins.setErrorHandler { o -> handler(o) }
    }

    /**
     * Starts scanning, syncing and location updates when the user has an active token.
     */
    fun startServices() {
        if (AuthHelper.getInstance().authInfo.hasActiveToken()) {
            // Requires scanHelper to be set, which onCreate does.
            scanHelper.setSetting(2)
            scanHelper.startScan()

            SyncService.getInstance().startSyncChain()
            SyncService.setSendObervationsInterval(appForegrounded)

            if (locationService == null) {
                locationService = LocationService(applicationContext)
            }

            locationService?.startLocationUpdates()
        }
    }


    /**
     * Unlike startServices, this does not check the token; locationService may still be null, in
     * which case only sync and scanning are stopped.
     */
    fun stopServices() {
        SyncService.getInstance().stopSyncChain()
        scanHelper.stopScan()
        locationService?.stopLocationUpdates()
    }

}
