package com.calbenex.trackunitgo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.calbenex.trackunitgo.AssetHomes.EXCAVATOR
import com.calbenex.trackunitgo.AssetHomes.click
import com.calbenex.trackunitgo.AssetHomes.menu
import com.calbenex.trackunitgo.AssetHomes.open
import com.calbenex.trackunitgo.activities.DamageReportActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Reporting an issue from the asset's home against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class IssueAndServiceTest {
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
    fun anIssueIsReportedWithAPhoto() {
        val report = menu(open(EXCAVATOR), R.id.reportIssueButton)
        assertEquals(DamageReportActivity::class.java, report.javaClass)
        report.findViewById<android.widget.EditText>(R.id.damage_title).setText("Broken mirror")
        report.findViewById<RecyclerView>(R.id.imagesRecyclerview).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        takePhoto(report)
        assertEquals(2, report.findViewById<RecyclerView>(R.id.imagesRecyclerview).adapter!!.itemCount)
        click(report, R.id.submitDamageReportButton)
        App.settle(6000) { report.isFinishing }
        assertEquals(1, shadowOf(report).resultCode)
    }
}
