/*
 * Shows one asset's specifications as a read-only sheet and lets permitted users switch to an
 * editable form and save it. The asset arrives as JSON in the fragment arguments, written by
 * newInstance and decoded in onCreate. onViewCreated fills the read-only views, asks the server
 * which metadata fields are editable, and sets up the edit/save button. Entering edit mode copies
 * the asset into mUpdateAssetViewModel, which every input, the photo picker and the year view
 * write into. Saving uploads the image first and then sends the metadata, using a legacy machine
 * path or a GraphQL path depending on the asset type.
 */
package com.calbenex.trackunitgo.v3.fragments.assetHome

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.ScreenName
import app.binding.AssetHomeSpecificationsBinding
import app.binding.AssetTypeBinding
import app.common.DateUtils
import app.common.ImageLoader
import app.common.ImagePicker
import app.common.KeyboardUtils
import app.common.PermissionHelper
import app.common.StringResolver
import app.graphql.operations.UploadImageMutation
import com.google.gson.Gson
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2
import com.calbenex.trackunitgo.services.GraphQlClientV3
import com.calbenex.trackunitgo.services.OnApiClient
import com.calbenex.trackunitgo.services.OnApiService
import com.calbenex.trackunitgo.services.request.MachineImageRequest
import com.calbenex.trackunitgo.services.response.MachineImageResponse
import com.calbenex.trackunitgo.v3.fragments.common.BaseFragment
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions
import com.calbenex.trackunitgo.v3.viewmodels.AssetTypeViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel.FilterType
import com.calbenex.trackunitgo.v3.viewmodels.UpdateAssetViewModel
import com.calbenex.trackunitgo.v3.views.MetadataYearView
import com.calbenex.trackunitgo.v3.widgets.MetaFilterView
import com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView
import com.calbenex.trackunitgoappshared.apollo.models.AssetFieldName
import com.calbenex.trackunitgoappshared.apollo.models.Editability
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator
import logging.Logger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.UUID

class AssetHomeSpecificationsFragment : BaseFragment<AssetHomeSpecificationsBinding>() {

    /**
     * Decoded from arguments in onCreate and replaced by the returned model after each successful
     * save, so leaving edit mode re-renders from the latest saved state.
     */
    private var mAssetViewModel: AssetViewModel? = null
    /**
     * Assigned only in toggleEditMode when edit mode is entered, as a fresh copy of
     * mAssetViewModel, so edits left unsaved are dropped the next time editing starts.
     */
    private lateinit var mUpdateAssetViewModel: UpdateAssetViewModel
    /**
     * Set in onAttach only when the host context implements the listener interface.
     */
    private lateinit var mAssetHomeSpecificationsFragmentListener: AssetHomeSpecificationsFragmentListener
    /**
     * True while the write container is shown; onClose and the edit/save button branch on it.
     */
    private var mEditMode = false
    /**
     * Gates submitAsset: it is true only while the edited name is non-empty, and
     * setReadOnlyContainer resets it to false.
     */
    private var mIsValid = false
    /**
     * Set by setWriteVisibility when at least one field container is shown; submitAsset uses it to
     * size the progress total and to decide whether the legacy metadata update is sent.
     */
    private var mAnyEditable = false

    /**
     * Hands the generated binding's inflate function to BaseFragment.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AssetHomeSpecificationsBinding
        get() = AssetHomeSpecificationsBinding::inflate

    /**
     * Picker results are routed through ImagePicker; the taken file path becomes the edit copy's
     * imageUrl and the thumbnail path is what gets displayed, while failures are only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        ImagePicker.onFragmentResult(this, requestCode, resultCode, data, object : ImagePicker.PickerCallback {
            override fun onFail(t: Throwable) {
                Logger.forest.verbose(t.localizedMessage ?: "Failed taking picture")
            }

            override fun onImageTaken(path: String, thumbnailPath: String?) {
                setPhoto(path, thumbnailPath)
            }
        })
    }

    /**
     * The host activity is expected to implement the listener; if the cast fails, only a debug
     * message is logged and the property stays unassigned.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mAssetHomeSpecificationsFragmentListener = context as AssetHomeSpecificationsFragmentListener
        } catch (e: ClassCastException) {
            Logger.forest.debug("$context must implement AssetHomeSpecificationsFragmentListener")
        }
    }

    /**
     * Back handling in two stages: while editing an editable asset, the first call only returns to
     * read-only mode without saving; otherwise the caller's callback runs, for example the
     * toolbar's onBackPressed.
     */
    fun onClose(callback: () -> Unit) {
        if (mEditMode && mAssetViewModel != null && mAssetViewModel!!.editable) {
            toggleEditMode(false)
        } else {
            callback.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the key that newInstance writes, so the two key strings must stay equal.
        mAssetViewModel = BaseFragment.getFromInstance(this, "GSON_PAYLOAD", AssetViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sizes the image strip to a quarter of the screen width, for example 1080 px wide gives a
        // 270 px tall container.
        activity?.let {
            with(ViewExtenstions) {
                it.getScreenMetrics({ width, _ ->
                    binding.imageContainer.layoutParams?.let {
                        it.height = width / 4
                    }
                })
            }
        }

        // Goes through onClose, so in edit mode the first tap leaves editing and a second tap
        // reaches the host's onBackPressed.
        binding.toolbarBackContainer.setOnClickListener {
            onClose({
                mAssetHomeSpecificationsFragmentListener.onBackPressed()
            })
        }

        binding.editPictureBtn.setOnClickListener {
            AnalyticsTracker.trackEvent(ScreenName.AssetHomeSpecifications, EventName.AssetHomeSpecificationsReplaceImageClicked, null)
            takePhoto()
        }

        // Removing the picture passes null for both URL and preview, which also clears imageId
        // through setPhoto.
        binding.removePictureBtn.setOnClickListener {
            AnalyticsTracker.trackEvent(ScreenName.AssetHomeSpecifications, EventName.AssetHomeSpecificationsDeleteImageClicked, null)
            setPhoto(null, null)
        }

        // The chosen year, which may be null, is written straight into the edit copy, so this
        // relies on edit mode having created mUpdateAssetViewModel.
        binding.assetYear.setContent(object : MetadataYearView.OnYearViewListener {
            override fun onSelected(year: Int?) {
                mUpdateAssetViewModel.year = year
            }
        }, "----")

        setReadOnlyContainer()

        val taskBar = binding.toolbarContainer
        // An empty click listener makes the toolbar clickable, so taps on it are consumed instead
        // of reaching views behind it.
        taskBar.setOnClickListener {}
        with(ViewExtenstions) { taskBar.setVisible() }

        // Editability is only queried when the asset has an id; without one setWriteVisibility
        // never runs and mAnyEditable stays false.
        mAssetViewModel?.id?.let { id ->
            val defaultNonEditableFields = ArrayList<AssetFieldName>()

            // The fallback marks every known field except UNKNOWN__ as non-editable, so on error
            // or missing data every field container is hidden.
            for (assetFieldName in AssetFieldName.entries) {
                if (assetFieldName == AssetFieldName.UNKNOWN__) {
                    continue
                }
                defaultNonEditableFields.add(assetFieldName)
            }

            // The with block supplies GraphQlClientV3 as an implicit receiver for the call below.
            with(GraphQlClientV3) {
                GraphQlClient.getInstance().getAssetMetaDataEditableCheck(
                    id,
                    object : GraphQlClient.OnDataFetchedCallback<Editability>() {
                        override fun onSuccess(editability: Editability) {
                            // A field counts as non-editable when its flag is false or null, and
                            // unnamed entries are dropped; fields absent from the response are
                            // left visible, for example a reply listing only BRAND with editable
                            // false hides just the brand row.
                            val nonEditableFields = editability.fields?.filter {
                                it.editable != true
                            }?.mapNotNull {
                                it.name
                            } ?: defaultNonEditableFields
                            setWriteVisibility(nonEditableFields)
                        }

                        override fun onError(cause: Throwable) {
                            setWriteVisibility(defaultNonEditableFields)
                        }
                    }
                )
            }
        }

        setToggleButton()

        // A picked suggestion is copied into the matching input: Brand to brand, Type to the
        // category field, Model to model; any other or null type is ignored.
        binding.metaFilterView.prepareFilter(object : MetaFilterView.OnMetaFilterClickedListener {
            override fun onClicked(type: FilterType?, text: String?) {
                when (type) {
                    FilterType.Brand -> {
                        binding.assetBrand.setText(text)
                    }
                    FilterType.Type -> {
                        binding.assetCategory.setText(text)
                    }
                    FilterType.Model -> {
                        binding.assetModel.setText(text)
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Implemented by the host activity: onUpdatedAsset fires after a successful save,
     * onBackPressed when the toolbar back leaves the screen.
     */
    interface AssetHomeSpecificationsFragmentListener {
        fun onUpdatedAsset()
        fun onBackPressed()
    }

    /**
     * Clearing imageId marks the picture as new, so uploadLegacyImage uploads it and submitAsset
     * only sets imageId from the upload result; the preview loads from the second argument.
     */
    private fun setPhoto(imageUrl: String?, path: String?) {
        mUpdateAssetViewModel.imageId = null
        mUpdateAssetViewModel.imageUrl = imageUrl

        ImageLoader.load(
            context,
            binding.assetImage,
            path
        )
    }

    /**
     * Name and type are shown as given, while every other missing metadata value is shown as "-";
     * validity is reset because nothing is being edited here.
     */
    private fun setReadOnlyContainer() {
        mIsValid = false

        binding.assetTypeReadOnly.setText(mAssetViewModel?.type?.getString())
        binding.assetNameReadOnly.setText(mAssetViewModel?.metadata?.name)
        binding.assetBrandReadOnly.setText(mAssetViewModel?.metadata?.brand ?: "-")
        binding.assetCategoryReadOnly.setText(mAssetViewModel?.metadata?.category ?: "-")
        binding.assetModelReadOnly.setText(mAssetViewModel?.metadata?.model ?: "-")
        binding.assetYearReadOnly.setText(mAssetViewModel?.metadata?.productionYear?.toString() ?: "-")
        binding.assetExternalRefReadOnly.setText(mAssetViewModel?.metadata?.externalReference ?: "-")
        binding.assetSerialNumberReadOnly.setText(mAssetViewModel?.metadata?.serialNumber ?: "-")

        ImageLoader.load(
            context,
            binding.assetImage,
            mAssetViewModel?.metadata?.imageUrl
        )
    }

    /**
     * The edit/save button appears only when the asset is editable and the signed-in user has
     * canUpdateSpecification set to true; otherwise it is gone and edit mode cannot be entered.
     */
    private fun setToggleButton() {

        var showButton = false

        if (mAssetViewModel != null && mAssetViewModel!!.editable) {
            val operations = AuthHelper.getInstance().user.operations
            if (operations != null && operations.canUpdateSpecification == true) {
                showButton = true
            }
        }

        if (showButton) {
            val button = binding.editSaveButton
            // isSelected mirrors edit mode, since toggleEditMode sets it, so the click target
            // state is just its inverse.
            button.isSelected = false
            with(ViewExtenstions) {
                button.setSafeClickListener {
                    val targetState = !button.isSelected
                    // In edit mode the toggle back to read-only runs only from submitAsset's
                    // onDone, which fires on success; an invalid name or a failed request leaves
                    // the form open.
                    if (mEditMode) {
                        AnalyticsTracker.trackEvent(ScreenName.AssetHomeSpecifications, EventName.AssetHomeSpecificationsSaveClicked, null)
                        submitAsset({
                            toggleEditMode(targetState)
                        })
                    } else {
                        AnalyticsTracker.trackEvent(ScreenName.AssetHomeSpecifications, EventName.AssetHomeSpecificationsEditClicked, null)
                        toggleEditMode(targetState)
                    }
                }
                button.setVisible()
            }
        } else {
            with(ViewExtenstions) { binding.editSaveButton.setGone() }
        }
    }

    /**
     * Builds the edit form from mUpdateAssetViewModel, so it must run after toggleEditMode has
     * created that copy.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setWriteContainer() {

        // One listener serves all text inputs and tells them apart by comparing the calling view
        // with the binding's fields.
        val textInputListener = object : CalbenexTextInputView.OnTextInputListener {

            override fun afterTextChanged(editable: Editable?, view: CalbenexTextInputView?) {
                if (editable == null || view == null) return

                // Only the name affects validity: clearing it to "" sets mIsValid false and the
                // save click then does nothing.
                val isNameInput = view == binding.assetName
                if (isNameInput) {
                    mUpdateAssetViewModel.name = editable.toString()
                    mIsValid = !mUpdateAssetViewModel.name.isNullOrEmpty()
                } else if (view == binding.assetBrand) {
                    mUpdateAssetViewModel.brand = editable.toString()

                    doFilter(view)
                } else if (view == binding.assetCategory) {
                    // The category input is stored in the edit copy's type property, matching
                    // AssetFieldName.TYPE in setWriteVisibility.
                    mUpdateAssetViewModel.type = editable.toString()

                    doFilter(view)
                } else if (view == binding.assetModel) {
                    mUpdateAssetViewModel.model = editable.toString()

                    doFilter(view)
                } else if (view == binding.assetExternalRef) {
                    mUpdateAssetViewModel.externalReference = editable.toString()
                } else if (view == binding.assetSerialNumber) {
                    mUpdateAssetViewModel.serialNumber = editable.toString()
                }
            }

            // The serial number input hides the keyboard on next, while every other input only
            // closes the suggestion window.
            override fun onNext(view: View) {
                if (view == binding.assetSerialNumber) {
                    KeyboardUtils.hideKeyboardFromActivity(activity)
                } else {
                    binding.metaFilterView.closeFilterWindow()
                }
            }

            override fun onReturn(view: View, textValue: String) {
                activity?.let { KeyboardUtils.hideKeyboardFromActivity(it) }
            }

            // Losing focus closes the suggestion window; gaining it reopens suggestions, which
            // doFilter does only for brand, category and model.
            override fun onFocusChanged(parentView: CalbenexTextInputView, affectedView: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    binding.metaFilterView.closeFilterWindow()
                } else {
                    doFilter(parentView)
                }
            }

            override fun onClear(view: View) {}

            // Opens the suggestion list below the edited field and scrolls that field into view
            fun doFilter(view: CalbenexTextInputView) {
                val isBrandInput = view == binding.assetBrand
                if (isBrandInput) {
                    // A null field text is filtered as an empty string.
                    binding.metaFilterView.performFilter(FilterType.Brand, view.getText() ?: "", { layoutParams: RelativeLayout.LayoutParams ->
                        layoutParams.addRule(RelativeLayout.BELOW, R.id.brandContainer)
                        binding.scrollView.smoothScrollTo(0, binding.brandContainer.bottom)
                    })
                } else if (view == binding.assetCategory) {
                    binding.metaFilterView.performFilter(FilterType.Type, view.getText() ?: "", { layoutParams: RelativeLayout.LayoutParams ->
                        layoutParams.addRule(RelativeLayout.BELOW, R.id.categoryContainer)
                        binding.scrollView.smoothScrollTo(0, binding.categoryContainer.bottom)
                    })
                } else if (view == binding.assetModel) {
                    binding.metaFilterView.performFilter(FilterType.Model, view.getText() ?: "", { layoutParams: RelativeLayout.LayoutParams ->
                        layoutParams.addRule(RelativeLayout.BELOW, R.id.modelContainer)
                        binding.scrollView.smoothScrollTo(0, binding.modelContainer.bottom)
                    })
                }
            }
        }

        // Copied to a local so the type check can use it; when the asset or its type is null the
        // comparison with false fails and the type picker is hidden, as it is for machines.
        val assetViewModel = mAssetViewModel
        if (assetViewModel?.type?.isMachine() == false) {

            val assetViewModelList = ArrayList<AssetTypeViewModel>()
            for (assetType in AssetTypeViewModel.getSupportedAssetTypes()) {
                // Each supported type is wrapped and preselected when it equals the edit copy's
                // assetType.
                val assetTypeViewModel = AssetTypeViewModel(assetType, assetType == mUpdateAssetViewModel.assetType)
                assetViewModelList.add(assetTypeViewModel)
            }
            val assetTypeAdapter = CalbenexAdapter(assetViewModelList, R.layout.v3_asset_home_specifications_assettype_item, CalbenexAdapter.OnItemBindViewHolderListener<AssetTypeViewModel> { itemViewHolder, item, _, _ ->
                val itemBinding = AssetTypeBinding.bind(itemViewHolder.itemView)
                with(ViewExtenstions) { itemBinding.assetTypeImage.setCompatDrawable(item.getImageResource()) }
                itemBinding.assetTypeText.setText(item.getString())
                itemBinding.root.isSelected = item.isSelected
                // Single selection: every item is cleared, the tapped one is marked and stored in
                // the edit copy, then the whole list is redrawn.
                itemBinding.root.setOnClickListener {
                    for (viewModel in assetViewModelList) {
                        viewModel.isSelected = false
                    }
                    item.isSelected = true
                    mUpdateAssetViewModel.assetType = item.type
                    binding.assetTypeRecycleView.adapter?.notifyDataSetChanged()
                }
            })

            // Stays -1 when no supported type matches the edit copy's assetType.
            var selectedIndex = -1
            for ((index, typeViewModel) in assetViewModelList.withIndex()) {
                if (typeViewModel.isSelected) {
                    selectedIndex = index
                    break
                }
            }

            // The adapter and horizontal layout manager are set before scrolling, so the
            // preselected type is brought to the start of the row.
            binding.assetTypeRecycleView.setAdapter(assetTypeAdapter)
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.assetTypeRecycleView.layoutManager = layoutManager
            layoutManager.scrollToPositionWithOffset(selectedIndex, 0)

            with(ViewExtenstions) { binding.assetTypeContainer.setVisible() }
        } else {
            with(ViewExtenstions) { binding.assetTypeContainer.setGone() }
        }

        // Each input is prefilled from the edit copy and shares textInputListener, so typing
        // writes back into the same copy.
        val stringResolver = StringResolver.getInstance()

        binding.assetName.setContent(
            stringResolver.getStringOrEmpty(R.string.asset_specifications_name_title),
            stringResolver.getStringOrEmpty(R.string.asset_specifications_name_placeholder),
            mUpdateAssetViewModel.name,
            textInputListener
        )

        binding.assetBrand.setContent(
            stringResolver.getStringOrEmpty(R.string.asset_specifications_brand_title),
            stringResolver.getStringOrEmpty(R.string.asset_specifications_brand_placeholder),
            mUpdateAssetViewModel.brand,
            textInputListener
        )

        binding.assetCategory.setContent(
            stringResolver.getStringOrEmpty(R.string.asset_specifications_asset_type_title),
            stringResolver.getStringOrEmpty(R.string.asset_specifications_asset_type_placeholder),
            mUpdateAssetViewModel.type,
            textInputListener
        )

        binding.assetModel.setContent(
            stringResolver.getStringOrEmpty(R.string.asset_specifications_model_title),
            stringResolver.getStringOrEmpty(R.string.asset_specifications_model_placeholder),
            mUpdateAssetViewModel.model,
            textInputListener
        )

        // The year view takes the edit copy's year, which may be null.
        binding.assetYear.setSelection(mUpdateAssetViewModel.year)

        binding.assetExternalRef.setContent(
            stringResolver.getStringOrEmpty(R.string.asset_specifications_externalReference_title),
            stringResolver.getStringOrEmpty(R.string.asset_specifications_externalReference_placeholder),
            mUpdateAssetViewModel.externalReference,
            textInputListener
        )

        binding.assetSerialNumber.setContent(
            stringResolver.getStringOrEmpty(R.string.asset_specifications_serial_title),
            stringResolver.getStringOrEmpty(R.string.asset_specifications_serial_placeholder),
            mUpdateAssetViewModel.serialNumber,
            textInputListener
        )
    }

    /**
     * Hides each field container listed in disabledFields and shows the rest; for example NAME and
     * SERIAL_NUMBER disabled leaves six rows visible and mAnyEditable true, while the full
     * fallback list hides all eight and leaves it false.
     */
    internal fun setWriteVisibility(disabledFields: List<AssetFieldName>) {

        val assetFields = mapOf(
            AssetFieldName.ASSET_TYPE to binding.assetTypeContainer,
            AssetFieldName.NAME to binding.assetNameContainer,
            AssetFieldName.MODEL to binding.modelContainer,
            AssetFieldName.BRAND to binding.brandContainer,
            AssetFieldName.TYPE to binding.categoryContainer,
            AssetFieldName.PRODUCTION_YEAR to binding.yearContainer,
            AssetFieldName.EXTERNAL_REFERENCE to binding.externalRefContainer,
            AssetFieldName.SERIAL_NUMBER to binding.serialNumberContainer
        )

        var anyEditable = false

        for ((key, view) in assetFields) {
            val disabled = disabledFields.contains(key)
            with(ViewExtenstions) { view.setVisibility(!disabled) }

            if (!disabled) {
                anyEditable = true
            }
        }

        mAnyEditable = anyEditable
    }

    private fun submitAsset(onDone: () -> Unit) {
        // An invalid form returns before any request and without calling onDone.
        if (!mIsValid) return

        val progressBar = binding.uploadContainer
        // One step for a set imageUrl and one for editable metadata: a new photo with editable
        // fields gives 2, editable fields alone give 1.
        val total = (if (mUpdateAssetViewModel.imageUrl == null) 0 else 1) + if (mAnyEditable) 1 else 0
        progressBar.setMax(total)
        progressBar.show(
            1000,
            StringResolver.getInstance().getStringOrEmpty(R.string.progress_indicator_labels_in_progress_text),
            object : CalbenexProgressIndicator.OnCallbackListener {
                override fun onJobFailed() {}

                override fun onJobDone(context: Context) {}
            }
        )

        // Machines go through the legacy image endpoint and updateMachine; other assets use the
        // GraphQL upload and updateAsset.
        if (mAssetViewModel?.type?.isMachine() == true) {
            mAssetViewModel!!.machineId?.let { maybeMachineId ->
                val machineId = maybeMachineId.toInt()
                // The edit copy is captured locally so the callbacks keep writing to the object
                // that was submitted, even if edit mode later creates a new copy.
                val updateAssetViewModel = mUpdateAssetViewModel
                uploadLegacyImage(machineId, mUpdateAssetViewModel, { path: String? ->
                    progressBar.incrementProgress()
                    // A null path leaves imageId as it was, so the metadata update still runs
                    // after a failed image upload.
                    if (path != null) {
                        updateAssetViewModel.imageId = path
                    }

                    // Without any visible field the metadata update is skipped and the save
                    // finishes after the image step.
                    if (mAnyEditable) {
                        updateLegacyAsset(
                            machineId,
                            updateAssetViewModel,
                            { assetViewModel: AssetViewModel ->
                                progressBar.incrementProgress()
                                progressBar.setJobDone()
                                mAssetViewModel = assetViewModel
                                mAssetHomeSpecificationsFragmentListener.onUpdatedAsset()
                                onDone.invoke()
                            },
                            { t: Throwable ->
                                progressBar.setJobFailed()
                                Logger.forest.debugThrowable(t)
                            }
                        )
                    } else {
                        progressBar.setJobDone()
                        onDone.invoke()
                    }
                })
            }
        } else {
            // Captured for the same reason as on the machine path: the callbacks must use the
            // submitted copy.
            val updateAssetViewModel = mUpdateAssetViewModel
            uploadImage(mUpdateAssetViewModel, { pictureId: String? ->
                progressBar.incrementProgress()
                if (pictureId != null) {
                    updateAssetViewModel.imageId = pictureId
                }

                // On this path the metadata update is always sent, with the uploaded picture id
                // set first when there is one.
                updateAsset(
                    updateAssetViewModel,
                    { assetViewModel: AssetViewModel ->
                        FilterViewModel.invalidateCache()

                        // The server's returned model replaces the current asset before onDone, so
                        // switching to read-only shows saved values; on failure onDone is skipped
                        // and the form stays open.
                        progressBar.incrementProgress()
                        progressBar.setJobDone()
                        mAssetViewModel = assetViewModel
                        mAssetHomeSpecificationsFragmentListener.onUpdatedAsset()
                        onDone.invoke()
                    },
                    { t: Throwable ->
                        progressBar.setJobFailed()
                        Logger.forest.debugThrowable(t)
                    }
                )
            })
        }
    }

    private fun takePhoto() {
        // The picker opens only after camera and storage permission is granted; a refusal does
        // nothing.
        mPermissionHelper = PermissionHelper(this, PermissionHelper.PermissionType.REQUEST_CAMERA_AND_STORAGE_PERMISSION, object : PermissionHelper.PermissionResultListener {
            override fun onPermissionRequestResult(isAuthorized: Boolean) {
                if (isAuthorized) {
                    ImagePicker.pickFromFragment(this@AssetHomeSpecificationsFragment, true)
                }
            }
        })
    }

    /**
     * No effect when no asset was decoded.
     */
    private fun toggleEditMode(targetState: Boolean) {
        if (mAssetViewModel != null) {
            mEditMode = targetState
            binding.editSaveButton.isSelected = mEditMode

            if (mEditMode) {
                binding.editSaveButton.text = StringResolver.getInstance().getStringOrEmpty(R.string.general_save)
                // Validity starts from the copied name, so an asset that already has a name can be
                // saved without touching it.
                mUpdateAssetViewModel = UpdateAssetViewModel(mAssetViewModel!!)
                mIsValid = !mUpdateAssetViewModel.name.isNullOrEmpty()
                setWriteContainer()
                with(AnimationExtensions) {
                    binding.readOnlyContainer.animateFadeOut()
                    binding.writeContainer.animateFadeIn()
                }
            } else {
                binding.editSaveButton.text = StringResolver.getInstance().getStringOrEmpty(R.string.general_edit)
                // Rebuilt from mAssetViewModel, which holds the saved model after a save and the
                // unchanged asset after a cancel.
                setReadOnlyContainer()
                with(AnimationExtensions) {
                    binding.writeContainer.animateFadeOut()
                    binding.readOnlyContainer.animateFadeIn()
                }
            }
        }
    }

    /**
     * Adapts the GraphQL callback object to the two lambdas submitAsset passes in.
     */
    private fun updateAsset(updateAssetViewModel: UpdateAssetViewModel, callback: (AssetViewModel) -> Unit, errorCallback: (Throwable) -> Unit) {
        with(GraphQlClientV2) {
            GraphQlClient.getInstance().updateAsset(updateAssetViewModel, object : GraphQlClient.OnDataFetchedCallback<AssetViewModel>() {
                override fun onSuccess(data: AssetViewModel) {
                    callback.invoke(data)
                }

                override fun onError(cause: Throwable) {
                    errorCallback.invoke(cause)
                }
            })
        }
    }

    /**
     * Sends each edited field separately for the numeric machine id.
     */
    private fun updateLegacyAsset(machineId: Int, updateAssetViewModel: UpdateAssetViewModel, callback: (AssetViewModel) -> Unit, errorCallback: (Throwable) -> Unit) {
        with(GraphQlClientV2) {
            GraphQlClient.getInstance().updateMachine(
                machineId,
                updateAssetViewModel.name,
                updateAssetViewModel.brand,
                updateAssetViewModel.model,
                updateAssetViewModel.type,
                updateAssetViewModel.externalReference,
                updateAssetViewModel.year,
                updateAssetViewModel.serialNumber,
                object : GraphQlClient.OnDataFetchedCallback<Boolean>() {
                    override fun onSuccess(response: Boolean) {
                        // The legacy call returns no asset, so the current asset's metadata is
                        // patched from the edit copy and that same object is handed back; if no
                        // asset is held, the callback is never called.
                        mAssetViewModel?.let {
                            val maybeMetadata = it.metadata
                            if (maybeMetadata != null) {
                                maybeMetadata.setMetaDataFromLegacyMachine(updateAssetViewModel)
                            }
                            callback.invoke(it)
                        }
                    }

                    override fun onError(cause: Throwable) {
                        errorCallback.invoke(cause)
                    }
                })
        }
    }

    /**
     * Only a picked local file is uploaded: an imageUrl that does not start with "https" is sent
     * and the new picture id returned, while a null or https URL keeps the edit copy's current
     * imageId.
     */
    private fun uploadImage(updateAssetViewModel: UpdateAssetViewModel, callback: (String?) -> Unit) {
        if (updateAssetViewModel.imageUrl != null && updateAssetViewModel.imageUrl?.startsWith("https") == false) {
            updateAssetViewModel.imageUrl?.let {
                with(GraphQlClientV2) {
                    GraphQlClient.getInstance().uploadImage(updateAssetViewModel.id!!, it, object : GraphQlClient.OnDataFetchedCallback<UploadImageMutation.Payload>() {
                        override fun onSuccess(data: UploadImageMutation.Payload) {
                            callback.invoke(data.id)
                        }

                        // An upload error is logged and reported as null, and submitAsset then
                        // goes on with imageId as it stands.
                        override fun onError(cause: Throwable) {
                            ExceptionHelper.logException(cause)
                            callback.invoke(null)
                        }
                    })
                }
            } ?: callback.invoke(updateAssetViewModel.imageId)
        } else {
            callback.invoke(updateAssetViewModel.imageId)
        }
    }

    private fun uploadLegacyImage(machineId: Int, updateAssetViewModel: UpdateAssetViewModel, callback: (String?) -> Unit) {
        // A null imageId, as after setPhoto, means the picture must be sent; otherwise the
        // existing id is passed straight back without a request.
        if (updateAssetViewModel.imageId == null) {
            // Each upload gets a fresh random id and the current UTC timestamp, together with the
            // signed-in user's and customer's ids.
            val request = MachineImageRequest(
                UUID.randomUUID().toString(),
                "JPEG",
                updateAssetViewModel.imageUrl,
                AuthHelper.getInstance().user.userId.toString(),
                AuthHelper.getInstance().user.customerId.toString(),
                DateUtils.nowUtcFormatted()
            )
            request.generateImage()
            val call = (OnApiClient.getInstance().service as OnApiService).postMachineImage(machineId, request)
            call.enqueue(object : Callback<MachineImageResponse?> {
                override fun onResponse(call: Call<MachineImageResponse?>, response: Response<MachineImageResponse?>) {
                    // Retrofit gives a null body for non-success responses, so both HTTP errors
                    // and network failures reach the caller as a null path.
                    val body = response.body()
                    callback.invoke(body?.path)
                }

                override fun onFailure(call: Call<MachineImageResponse?>, t: Throwable) {
                    callback.invoke(null)
                }
            })
        } else {
            callback.invoke(updateAssetViewModel.imageId)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(assetViewModel: AssetViewModel): AssetHomeSpecificationsFragment {
            val fragment = AssetHomeSpecificationsFragment()
            val bundle = Bundle()
            // Serialises the asset to JSON under the key that onCreate reads back.
            bundle.putString("GSON_PAYLOAD", Gson().toJson(assetViewModel))
            fragment.arguments = bundle
            return fragment
        }
    }
}
