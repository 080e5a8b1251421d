/*
 * Shows a back-camera preview and runs every analysed frame through on-device text recognition and
 * barcode scanning. Each detection is cut down to the first match of a regex, and the matches are
 * tallied. The most frequent match is reported when a timer ends, or a row's text when the user
 * taps it. onViewCreated checks the camera permission, which leads to startCamera binding a
 * preview and an analyzer. processImage feeds validateScannedText, which owns the tally map, the
 * timer and the top-five list. The regex is fetched as a user setting, and until it arrives every
 * detection is discarded.
 */
package com.calbenex.trackunitgo.v3.fragments.fleetHome

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.OptIn
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.PropertyKey
import app.analytics.ScreenName
import app.binding.TextScanBinding
import app.binding.ScanBinding
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.calbenex.net.graphql.type.ClientType
import com.calbenex.net.graphql.type.ProtectedSettingKey
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getUserSetting
import com.calbenex.trackunitgo.v3.fragments.DrawerSubFragment
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import logging.Logger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TextScanFragment : DrawerSubFragment<TextScanBinding>() {

    /**
     * Assigned in onViewCreated and passed to the analyzer in startCamera, so frame processing
     * runs off the main thread; shut down by onDestroy and resetScan.
     */
    private lateinit var cameraExecutor: ExecutorService
    private var camera: Camera? = null
    /**
     * Length of one scan window in milliseconds; newInstance may overwrite it, and it is read only
     * when validateScannedText creates the timer.
     */
    private var timerDurationInMillis = 3000L
    /**
     * Set only by newInstance; otherwise it stays null and every ?. call on it is skipped, so
     * nothing is reported.
     */
    private var textScanFragmentListener: TextScanFragmentListener? = null
    /**
     * Created by the first regex match rather than at startup, so the window only starts counting
     * once something has matched.
     */
    private var scanTimer: CountDownTimer? = null
    /**
     * Keyed by the filtered match, so the same match from text recognition and from a barcode
     * becomes one entry, whose type is that of whichever arrived first.
     */
    private val listOfScannedResults = mutableMapOf<String, ScannedTextItem>()
    /**
     * Regex applied to every detection; while it is null or empty, validateScannedText accepts
     * nothing. It is public so the listener built in newInstance can report it to analytics.
     */
    var pattern: String? = null

    private val scanResultAdapter =
        CalbenexAdapter(
            mutableListOf(),
            R.layout.viewholder_scanned_text_list_item
        ) { viewHolder: CalbenexAdapter.CalbenexViewHolder, item: ScannedTextItem, _, _ ->
            val binding = ScanBinding.bind(viewHolder.itemView)
            binding.scanIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    when (item.type) {
                        ScannedType.TEXT -> R.drawable.ic_scan_text
                        ScannedType.BARCODE -> R.drawable.ic_scan_qr
                    },
                )
            )

            // Renders, for example, "AB12 (4) BARCODE" for a barcode match seen four times.
            binding.scanText.text = "${item.text} (${item.count}) ${item.type}"
            viewHolder.itemView.setOnClickListener {
                // Tapping a row reports that row's text instead of the most frequent one. The
                // timer is cancelled so it does not report again.
                scanTimer?.cancel()
                textScanFragmentListener?.onTextScanned(
                    item.text,
                    listOfScannedResults.values.toList()
                )
            }
        }


    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is started. On denial, only a toast is shown and no camera is bound.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                startCamera()
            } else {
                Toast.makeText(requireContext(), "Camera permission denied", Toast.LENGTH_SHORT)
                    .show()
            }
        }

    private fun initRecyclerView() {
        binding.observationsRecycleView.adapter = scanResultAdapter

    }


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> TextScanBinding =
        TextScanBinding::inflate

    /**
     * Starts the permission check first, then creates the executor. The regex is fetched
     * asynchronously, so early frames may arrive while pattern is still null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestCameraPermission()
        cameraExecutor = Executors.newSingleThreadExecutor()
        initRecyclerView()

        // Fetches the SCAN_REGEX setting; a null success result also falls back to
        // DEFAULT_PATTERN, and so does any error.
        GraphQlClient.getInstance().getUserSetting(
            ClientType.SHARED,
            ProtectedSettingKey.SCAN_REGEX,
            null,
            object : GraphQlClient.OnDataFetchedCallback<Any?>() {
                override fun onError(throwable: Throwable) {
                    Logger.forest.logThrowable(throwable)
                    //  if we can't fetch the settings, default to any run of at least three word characters
                    pattern = DEFAULT_PATTERN
                }

                override fun onSuccess(result: Any?) {
                    pattern = result?.toString() ?: DEFAULT_PATTERN
                }

            }
        )


    }

    /**
     * Called from startCamera after binding, because camera is only non-null then. The toggle is
     * made visible only when the bound camera has a flash unit, and it starts unselected with a
     * black tint. Each tap flips the selection, the tint and the torch together, so the three stay
     * in step.
     */
    private fun initFlashButton() {
        camera?.let {
            if (it.cameraInfo.hasFlashUnit()) {
                binding.flashToggleButton.apply {
                    with(ViewExtenstions) { binding.flashIcon.setTintColor(R.color.text_black) }
                    isSelected = false
                    setOnClickListener {
                        this.isSelected = !isSelected
                        with(ViewExtenstions) {
                            binding.flashIcon.setTintColor(if (isSelected) R.color.text_blue else R.color.text_black)
                        }
                        camera?.cameraControl?.enableTorch(this.isSelected)
                    }
                }.also {
                    with(ViewExtenstions) { it.setVisible() }
                }
            }
        }
    }

    /**
     * Formats detections for analytics, e.g. [("ABC", TEXT, 2), ("XYZ", BARCODE, 1)] gives "ABC;
     * TEXT; 2, XYZ; BARCODE; 1".
     */
    private fun joinedStrings(
        list: List<ScannedTextItem>,
        divider: String = ", ",
        splitter: String = "; "
    ): String {
        return list.joinToString(transform = {
            it.text + splitter + it.type + splitter + it.count
        }, separator = divider)
    }

    /**
     * Cancels the timer so onFinish cannot report or touch the adapter after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        scanTimer?.cancel()
        cameraExecutor.shutdown()
        super.onDestroy()
    }


    /**
     * When permission is already held, the camera starts at once; otherwise startCamera runs from
     * the launcher callback once the user grants it.
     */
    private fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        } else {
            requestPermissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }

    /**
     * Runs after a window has been reported; it empties the tally and the visible list, and also
     * stops the analysis executor.
     */
    private fun resetScan() {
        scanTimer?.cancel()
        listOfScannedResults.clear()
        scanResultAdapter.clear()
        cameraExecutor.shutdown()
    }

    /**
     * The listener runs on the main executor once the provider future completes. unbindAll comes
     * before bindToLifecycle so that use cases from an earlier call are not left bound, and
     * binding to this fragment ties the camera to its lifecycle. If binding throws, the exception
     * is logged, camera keeps its previous value and the flash button is not set up.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.previewView.surfaceProvider)
            }
            // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy, so the
            // analysis never queues a backlog.
            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()

            imageAnalysis.setAnalyzer(cameraExecutor) { imageProxy ->
                processImage(imageProxy)
            }

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            try {
                cameraProvider.unbindAll()
                camera =
                    cameraProvider.bindToLifecycle(
                        this,
                        cameraSelector,
                        preview,
                        imageAnalysis
                    )
                initFlashButton()

            } catch (e: Exception) {
                Logger.forest.logThrowable(e)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Opt-in is needed because imageProxy.image is marked experimental. The frame's rotation is
     * passed so that ML Kit reads the text upright. Both recognizers run on the same InputImage.
     * The text recognizer yields the whole recognized text as one item, and each barcode with a
     * displayValue yields its own item.
     */
    @OptIn(ExperimentalGetImage::class)
    private fun processImage(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            val textRecognizer =
                TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
            val textTask = textRecognizer.process(image)
                .addOnSuccessListener { visionText ->
                    if (visionText.text.isNotEmpty()) {
                        validateScannedText(
                            ScannedTextItem(
                                type = ScannedType.TEXT,
                                text = visionText.text
                            )
                        )

                    }
                }
            val barcodeScanner = BarcodeScanning.getClient()
            barcodeScanner.process(image).addOnSuccessListener { barcodes ->
                for (barcode in barcodes) {
                    val data = barcode.displayValue
                    if (data != null) {
                        validateScannedText(
                            ScannedTextItem(
                                type = ScannedType.BARCODE,
                                text = data
                            )
                        )
                    }
                }
            }.continueWithTask { textTask }.addOnCompleteListener {
                // The proxy is closed only once barcode scanning and text recognition complete,
                // success or failure.
                // With STRATEGY_KEEP_ONLY_LATEST, no newer frame is delivered until then.
                imageProxy.close()
            }
        }
    }


    /**
     * groupValues[0] is the whole match, so the whole match is returned unless it is empty; only
     * then is the first non-empty capture group used. With the default pattern, "Serial: AB12"
     * gives "Serial". A pattern that matches an empty string at the start and has no non-empty
     * groups gives null, and the detection is dropped.
     */
    private fun validateScannedText(scannedTextItem: ScannedTextItem) {
        val filteredText =
            if (this.pattern.isNullOrEmpty()) {
                null
            } else {
                Regex(this.pattern.orEmpty())
                    .find(scannedTextItem.text, 0)?.groupValues?.firstOrNull {
                        it.isNotEmpty()
                    }
            }
        filteredText?.let {
            if (scanTimer == null) {
                // The one-second tick interval is unused because onTick is empty; only onFinish
                // matters. maxByOrNull returns the first of several equal counts in the map's
                // insertion order. On an empty map it returns null, so nothing is reported, but
                // resetScan still runs.
                scanTimer = object : CountDownTimer(timerDurationInMillis, 1_000) {
                    override fun onTick(p0: Long) {
                    }

                    override fun onFinish() {
                        val maxItem =
                            listOfScannedResults.values.maxByOrNull { it.count }
                        maxItem?.let {
                            textScanFragmentListener?.onTextScanned(
                                it.text,
                                listOfScannedResults.values.toList()
                            )
                        }
                        resetScan()
                    }
                }.also {
                    it.start()
                }
            }
            // An existing entry only gains a count. A new item's text is replaced by the filtered
            // match and its count goes from 0 to 1 before insertion. For example, two frames
            // reading "Serial AB12" leave one entry "Serial" with count 2.
            val scannedTextItemWithCount = listOfScannedResults[it]
            scannedTextItemWithCount?.let {
                it.count += 1
            } ?: run {
                scannedTextItem.text = filteredText
                scannedTextItem.count += 1
                listOfScannedResults[it] = scannedTextItem
            }
            // Rebuilt on every accepted detection with the five highest counts; sortedByDescending
            // is stable, so ties keep insertion order.
            scanResultAdapter.clear()
            scanResultAdapter.addAll(listOfScannedResults.values.sortedByDescending { it.count }.take(5))
        }
    }

    enum class ScannedType {
        TEXT, BARCODE
    }

    /**
     * count defaults to 0 and validateScannedText raises it to 1 when the item is first stored;
     * text is var because it is overwritten with the filtered match.
     */
    data class ScannedTextItem(
        val type: ScannedType,
        var text: String,
        var count: Int = 0,
    )


    /**
     * detections is a snapshot list of every entry tallied in the current window, not just the top
     * five shown.
     */
    interface TextScanFragmentListener {
        fun onTextScanned(
            text: String,
            detections: List<ScannedTextItem>
        )
    }

    companion object {
        private const val DEFAULT_PATTERN = "\\w{3,}"

        /**
         * A null scanDuration keeps the 3000 ms default. Both the timer's report and a row tap go
         * through the listener built here. It first tracks the analytics event, with the joined
         * detections and the pattern, or "NA" when the pattern is null, and then passes only the
         * chosen text to callback.
         */
        @JvmStatic
        fun newInstance(
            scanDuration: Long? = null,
            callback: (String) -> Unit
        ): TextScanFragment {
            return TextScanFragment().also { fragment ->
                scanDuration?.let {
                    fragment.timerDurationInMillis = it
                }
                fragment.textScanFragmentListener =
                    object : TextScanFragmentListener {
                        override fun onTextScanned(
                            text: String,
                            detections: List<ScannedTextItem>,
                        ) {
                            AnalyticsTracker.track(
                                ScreenName.Scanner,
                                EventName.ScannerResult,
                                HashMap<PropertyKey, String>().apply {
                                    put(
                                        PropertyKey.TU_SCAN_RESULT,
                                        fragment.joinedStrings(detections)
                                    )
                                    put(
                                        PropertyKey.TU_SCAN_PATTERN,
                                        fragment.pattern ?: "NA"
                                    )
                                }
                            )
                            callback.invoke(text)
                        }
                    }
            }
        }
    }
}
