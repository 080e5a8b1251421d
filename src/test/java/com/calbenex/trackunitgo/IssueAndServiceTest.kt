package com.calbenex.trackunitgo

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.calbenex.trackunitgo.AssetHomes.EXCAVATOR
import com.calbenex.trackunitgo.AssetHomes.await
import com.calbenex.trackunitgo.AssetHomes.answerPicker
import com.calbenex.trackunitgo.AssetHomes.click
import com.calbenex.trackunitgo.AssetHomes.confirm
import com.calbenex.trackunitgo.AssetHomes.menu
import com.calbenex.trackunitgo.AssetHomes.open
import com.calbenex.trackunitgo.AssetHomes.shown
import com.calbenex.trackunitgo.AssetHomes.takePhoto
import com.calbenex.trackunitgo.AssetHomes.tap
import com.calbenex.trackunitgo.activities.DamageReportActivity
import com.calbenex.trackunitgo.activities.ServiceActivity
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getHistoricalServices
import com.calbenex.trackunitgo.v3.activities.ServiceManagementActivity
import com.calbenex.trackunitgo.v3.viewmodels.HistoricalServiceViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Reporting an issue and resolving services from the asset's home against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class IssueAndServiceTest {
    @Before
    fun backend() {
        Backend.start()
        // Granted on the shadow application up front, so the camera and image-picker steps never
        // stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    }

    @Test
    fun anIssueIsReportedWithAPhoto() {
        val report = menu(open(EXCAVATOR), R.id.reportIssueButton)
        assertEquals(DamageReportActivity::class.java, report.javaClass)
        App.seen(report.findViewById<EditText>(R.id.damage_title)).setText("Broken mirror")
        // A cancelled picker adds no photo.
        App.tap(report.findViewById<RecyclerView>(R.id.imagesRecyclerview).findViewHolderForAdapterPosition(0)!!.itemView)
        answerPicker(report, Activity.RESULT_CANCELED, null)
        // A cancelled pick leaves one item, the tile itself; a taken photo makes it two.
        assertEquals(1, report.findViewById<RecyclerView>(R.id.imagesRecyclerview).adapter!!.itemCount)
        App.tap(report.findViewById<RecyclerView>(R.id.imagesRecyclerview).findViewHolderForAdapterPosition(0)!!.itemView)
        takePhoto(report)
        assertEquals(2, report.findViewById<RecyclerView>(R.id.imagesRecyclerview).adapter!!.itemCount)
        click(report, R.id.submitDamageReportButton)
        App.settle(6000) { report.isFinishing }
        // Finishing with result code 1, the value of Activity.RESULT_FIRST_USER, marks the report
        // as sent.
        assertEquals(1, shadowOf(report).resultCode)
    }

    /** Opens the planned service [name] from the excavator home's service management widget. */
    private fun plannedService(name: String): Activity {
        val home = open(EXCAVATOR)
        assertTrue(await(home, name))
        tap(home, name)
        // Starts the intent that the tap queued and checks that it opened the service management
        // screen.
        return App.start(App.nextIntent()!!).also { assertEquals(ServiceManagementActivity::class.java, it.javaClass) }
    }

    @Test
    fun aPastServicesDocumentIsDownloaded() {
        val service = plannedService("Engine oil and filters")
        assertTrue(await(service, "service-checklist.pdf"))
        // Tapping the first approved service opens its past performance, where its note and report
        // document are listed.
        App.tap(service.findViewById<RecyclerView>(R.id.recyclerviewApprovedServices).findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(await(service, "Changed 28 l"))
        tap(service, "oil-change-report.pdf")
        App.settle(2000)
        // The document goes to the system's download manager with the user's token.
        val download = shadowOf(shadowOf(service.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).getRequest(0))
        // The request points at the document's file and carries a bearer token in its
        // Authorization header.
        assertTrue(download.uri.toString().endsWith("/oil-change-report.pdf"))
        assertTrue(download.requestHeaders.any { it.first == "Authorization" && it.second.startsWith("Bearer ") })
    }

    @Test
    fun aPlannedServiceIsRegisteredWithAPhoto() {
        val service = plannedService("Annual inspection")
        click(service, R.id.resolveButton)
        // Resolving reveals the upload button, which leads to the camera.
        click(service, R.id.uploadServiceImageButton)
        takePhoto(service)
        App.settle(4000)
        // The photo stays on the sheet once uploaded (a failed upload takes it off); the registration sends its server id.
        assertTrue(await(service, "JPEG_"))
        click(service, R.id.performButton)
        confirm()
        App.settle(6000) { service.isFinishing }
        assertTrue(service.isFinishing)
        // The backend now holds it as performed, with the photo.
        var history: List<HistoricalServiceViewModel>? = null
        // The callback stores the list, and the test then waits until it has arrived.
        GraphQlClient.getInstance().getHistoricalServices(EXCAVATOR, "ps-12", 0, 3, GraphQlClient.OnDataFetchedCallback({ history = it }))
        App.settle(4000) { history != null }
        // Exactly one history entry, with one performance and one attached document: the photo.
        assertEquals(1, history!!.single().servicesPerformed!!.single().documents!!.size)
    }

    @Test
    fun aClassicServiceIsApproved() {
        // The asset with this id lists classic calendar services on its home.
        val home = open("00000000-0000-0000-0000-000000071007")
        assertTrue(await(home, "Calendar service"))
        App.tap(home.findViewById<RecyclerView>(R.id.recyclerViewServices).findViewHolderForAdapterPosition(0)!!.itemView)
        val service = App.start(App.nextIntent()!!)
        assertEquals(ServiceActivity::class.java, service.javaClass)
        assertTrue(await(service, "250 h service"))
        // Sets a new due value before approving; a successful approval finishes the screen.
        App.seen(service.findViewById<EditText>(R.id.dueText)).setText("3250")
        click(service, R.id.approveButton)
        App.settle(6000) { service.isFinishing }
        assertTrue(service.isFinishing)
    }

    @Test
    fun aCalendarServiceStillAheadIsDueNotOverdue() {
        val home = open("00000000-0000-0000-0000-000000071007")
        // Scoped to the events container, so another "See all" elsewhere on the home is not
        // tapped.
        tap(home, "See all", home.findViewById(R.id.eventsFragmentContainer))
        assertTrue(await(home, "Service - Calendar"))
        // Scoped to the events list's fragment container, so the calendar service's row is tapped
        // and not a matching text elsewhere.
        tap(home, "Service - Calendar", home.findViewById(R.id.fragmentContainer))
        val service = App.start(App.nextIntent()!!)
        assertEquals(ServiceActivity::class.java, service.javaClass)
        assertTrue(await(service, "Due in"))
        // The calendar service is still ahead, so its screen must read "Due in" and never
        // "Overdue".
        assertFalse("Overdue" in shown(service))
    }
}
