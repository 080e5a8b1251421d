/*
 * Lets the user register a scanned NFC card as an access key for one asset. The asset arrives as
 * JSON in the "ASSET" intent extra and is parsed in onCreate, and the screen backs out if parsing
 * fails or yields null. Reader mode is on between onResume and onPause, so tags are read only
 * while the screen is in the foreground. A discovered tag's id is turned into a hex string and
 * shown, and the submit button then sends a key-card access key built from that id, the optional
 * description, the start time and the optional end date. A progress indicator shows the request's
 * outcome and closes the screen when the job is marked done.
 */
package com.calbenex.trackunitgo.v3.activities

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import com.google.gson.Gson
import com.calbenex.net.graphql.type.AccessType
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.activities.common.LocaleAppCompatActivity
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.createAccessKey
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.helpers.StringExtensions.toHex
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.PageType
import app.analytics.PropertyKey
import app.analytics.ScreenName
import app.binding.AssetHomeNfcBinding
import app.common.DialogHelper
import app.common.DateUtils
import app.common.StringResolver
import app.common.UtcDateConverter.toDateUTC
import org.joda.time.DateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AssetHomeNfcActivity : LocaleAppCompatActivity(), NfcAdapter.ReaderCallback {

    lateinit var binding: AssetHomeNfcBinding

    private var mNfcAdapter: NfcAdapter? = null
    private var mAssetViewModel: AssetViewModel? = null
    /**
     * Captured once when the activity is created, so the access period starts when the screen
     * opened, not when the user submits.
     */
    private val mStartDate: DateTime = DateTime.now()
    /**
     * Null means no end date was picked or it was cleared; the request then carries no end.
     */
    private var mEndDate: Calendar? = null

    /**
     * Building the page type also refreshes mEventProperties with the asset id and the first
     * telematics device type, using "?" for whichever is unknown.
     */
    override val screenName: PageType get() {
        val properties = hashMapOf(
            PropertyKey.TU_ASSETID to (mAssetViewModel?.id ?: "?")
         )
        properties[PropertyKey.TU_ASSET_TYPE] =
            (mAssetViewModel?.telematicsDevices?.firstOrNull()?.type?.rawValue ?: "?")
        mEventProperties = properties
        return PageType.GrantAccess
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AssetHomeNfcBinding.inflate(layoutInflater)
        setContentView(binding.root)

        makeStatusBarTransparent(true, true)

        try {
            mAssetViewModel = Gson().fromJson(intent.getStringExtra("ASSET"), AssetViewModel::class.java)
            // Backing out does not return from onCreate; the setup below still runs.
            if (mAssetViewModel == null) onBackPressed()
        }
        catch (ex: Exception) {
            ExceptionHelper.logException(ex)
            onBackPressed()
        }

        mNfcAdapter = NfcAdapter.getDefaultAdapter(this)

        binding.toolbarBackBtn.setOnClickListener { onBackPressed() }

        binding.accessPeriodStartValueText.text = DateUtils.formatMediumDate(Date().time)
        binding.accessPeriodEndValueText.text = null

        binding.openCalendarButton.apply {
            isActivated = true

            setOnClickListener {
                val datePickerListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
                    val calendar = Calendar.getInstance()
                    // Pins the end to the last second of the chosen day so that day counts in
                    // full; picking 10 March gives 10 March 23:59:59.000 local time. The picker's
                    // month is zero-based, like Calendar's, so it passes straight through.
                    calendar.set(year, month, day, 23, 59, 59)
                    calendar.set(Calendar.MILLISECOND, 0)

                    binding.accessPeriodEndValueText.text = DateUtils.formatMediumDate(calendar.time.time)
                    mEndDate = calendar
                }

                // The dialog opens on the previously chosen end date if there is one, otherwise on
                // the end of today.
                val defaultCalendar = DateUtils.endOfToday().toCalendar(Locale.getDefault())
                val pickerDialog = DatePickerDialog(this@AssetHomeNfcActivity, R.style.MaterialCalendarCustomStyle, datePickerListener,
                    mEndDate?.get(Calendar.YEAR) ?: defaultCalendar.get(Calendar.YEAR), mEndDate?.get(Calendar.MONTH) ?: defaultCalendar.get(Calendar.MONTH),
                    mEndDate?.get(Calendar.DAY_OF_MONTH) ?: defaultCalendar.get(Calendar.DAY_OF_MONTH))
                // Cancel only dismisses and keeps any earlier end date; the negative button below
                // clears it.
                pickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.general_cancel)) { _, _ -> pickerDialog.dismiss() }
                pickerDialog.setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    getString(R.string.grant_access_period_change_clear),
                ) { _, _ ->
                    mEndDate = null
                    binding.accessPeriodEndValueText.text = null
                    pickerDialog.dismiss()
                }
                // Blocks days before today, so an end date can never fall before the start.
                pickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
                pickerDialog.show()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        mNfcAdapter?.disableReaderMode(this)
    }

    override fun onResume() {
        super.onResume()

        mNfcAdapter?.let {
            val options = Bundle()

            options.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 250)

            // The activity is both the host and the ReaderCallback, and it reads NFC-A, B, F, V
            // and barcode tags. Reader mode calls onTagDiscovered off the main thread, which is
            // why the UI work below goes through runOnUiThread.
            it.enableReaderMode(this,
                                this,
                                NfcAdapter.FLAG_READER_NFC_A or
                                        NfcAdapter.FLAG_READER_NFC_B or
                                        NfcAdapter.FLAG_READER_NFC_F or
                                        NfcAdapter.FLAG_READER_NFC_V or
                                        NfcAdapter.FLAG_READER_NFC_BARCODE,
                                options)
        }
    }

    override fun onTagDiscovered(tag: Tag?) {
        if (tag == null) {
            return
        }
        val id: ByteArray = tag.id
        // This hex string is both what the user sees and the card identifier sent in the request.
        val hexId = id.toHex()

        runOnUiThread {
            binding.cardScannedText.text = hexId
            binding.postScannedContainer.setVisible()
            binding.preScannedContainer.setGone()

            // Each scan replaces the click listener, so a submit always uses the most recently
            // scanned card.
            binding.submitGrantAccessButton.apply {
                isActivated = true

                setOnClickListener {
                    // The indicator ends through setJobDone or setJobFailed, which the request
                    // callbacks below call. onJobDone closes the screen and onJobFailed keeps the
                    // user here with an error dialog.
                    binding.uploadContainer.show(
                        3000,
                        StringResolver.getInstance().getStringOrEmpty(R.string.progress_indicator_labels_in_progress_text),
                        object : CalbenexProgressIndicator.OnCallbackListener {
                            override fun onJobDone(context: Context) {
                                onBackPressed()
                            }

                            override fun onJobFailed() {
                                DialogHelper.showMessageDialog(
                                    this@AssetHomeNfcActivity,
                                    getString(R.string.general_error_title),
                                    getString(R.string.general_error_failed_operation_text),
                                )
                            }
                        })

                    AnalyticsTracker.track(
                        ScreenName.AssetHomeGrantAccess,
                        EventName.AssetHomeSetGrantAccessClicked,
                        null,
                    )

                    // The asset id is forced non-null. An empty description is sent as null, and
                    // the end date is converted to UTC only when one is set.
                    GraphQlClient.getInstance().createAccessKey(
                        AccessType.KEY_CARD,
                        mAssetViewModel?.id!!,
                        hexId,
                        binding.descriptionInputText.text?.ifEmpty { null }?.toString(),
                        mStartDate.toDateUTC(),
                        mEndDate?.let { DateTime(mEndDate).toDateUTC() },
                        object : GraphQlClient.OnDataFetchedCallback<Boolean>() {
                            override fun onSuccess(isError: Boolean) {
                                binding.uploadContainer.setJobDone(
                                    StringResolver.getInstance().getStringOrEmpty(R.string.progress_indicator_labels_success_text)
                                )
                            }

                            override fun onError(error: Throwable) {
                                binding.uploadContainer.setJobFailed(
                                    StringResolver.getInstance().getStringOrEmpty(R.string.progress_indicator_labels_failure_text)
                                )
                            }
                        })
                }
            }
        }
    }
}
