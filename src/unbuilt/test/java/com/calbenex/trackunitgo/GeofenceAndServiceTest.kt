package com.calbenex.trackunitgo

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calbenex.trackunitgo.AssetHomes.EXCAVATOR
import com.calbenex.trackunitgo.AssetHomes.await
import com.calbenex.trackunitgo.AssetHomes.click
import com.calbenex.trackunitgo.AssetHomes.confirm
import com.calbenex.trackunitgo.AssetHomes.menu
import com.calbenex.trackunitgo.AssetHomes.open
import com.calbenex.trackunitgo.AssetHomes.tap
import com.calbenex.trackunitgo.AssetHomes.viewWithText
import com.calbenex.trackunitgo.activities.DamageReportActivity
import com.calbenex.trackunitgo.activities.ServiceActivity
import com.calbenex.trackunitgo.activities.UnitGeofenceActivity
import com.calbenex.trackunitgo.v3.activities.ServiceManagementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Geofence alarms and services, from the asset's home against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GeofenceAndServiceTest {
    @Before
    fun backend() {
        Backend.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    }

    /** The camera at the device boundary: answers the picker the screen started with a photo file. */
    private fun takePhoto(screen: Activity) {
        val photo = File.createTempFile("photo", ".png").apply {
            outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val picker = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        App.settle(1500)
    }

    @Test
    fun aPlannedServiceIsRegisteredWithADocument() {
        val home = open(EXCAVATOR)
        assertTrue(await(home, "Engine oil and filters"))
        tap(home, "Engine oil and filters")
        val service = App.start(App.nextIntent()!!)
        assertEquals(ServiceManagementActivity::class.java, service.javaClass)
        assertTrue(await(service, "Hydraulic oil"))
        viewWithText(service, "service-checklist.pdf").performClick()
        App.settle(2000)
        val downloads = shadowOf(service.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        click(service, R.id.resolveButton)
        click(service, R.id.uploadServiceImageButton)
        takePhoto(service)
        App.settle(4000)
        click(service, R.id.performButton)
        confirm()
        App.settle(6000) { service.isFinishing }
        assertTrue(service.isFinishing)
    }

    @Test
    fun aClassicServiceIsApproved() {
        val home = open("00000000-0000-0000-0000-000000071007")
        assertTrue(await(home, "Hour service"))
        tap(home, "Hour service")
        val service = App.start(App.nextIntent()!!)
        assertEquals(ServiceActivity::class.java, service.javaClass)
        assertTrue(await(service, "250 h service"))
        service.findViewById<android.widget.EditText>(R.id.dueText).setText("3250")
        click(service, R.id.approveButton)
        App.settle(6000) { service.isFinishing }
        assertTrue(service.isFinishing)
    }
}
