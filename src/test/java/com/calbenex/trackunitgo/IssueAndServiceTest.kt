package com.calbenex.trackunitgo

import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import com.calbenex.trackunitgo.AssetHomes.EXCAVATOR
import com.calbenex.trackunitgo.AssetHomes.click
import com.calbenex.trackunitgo.AssetHomes.menu
import com.calbenex.trackunitgo.AssetHomes.open
import com.calbenex.trackunitgo.AssetHomes.takePhoto
import com.calbenex.trackunitgo.activities.DamageReportActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Reporting an issue from the asset's home against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class IssueAndServiceTest {
    @Before
    fun backend() {
        Backend.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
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
