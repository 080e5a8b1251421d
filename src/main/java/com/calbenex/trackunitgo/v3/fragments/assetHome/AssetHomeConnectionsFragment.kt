/*
 * Shows the input and output connection states of an asset's telematics device in one of two
 * layouts: a compact widget with six input circles and one output circle, or a list of labelled
 * rows. The `options.isList` flag chooses the layout. `doRefresh` checks the user's visibility
 * settings and the device serial number, then requests the device's connectors through the GraphQL
 * client. On success, the callback passes the result to `setConnectionsData`, which fills each
 * slot through `populate`. `onViewCreated` and `setConnectionsData` both read the same flag, so
 * the container made visible always matches the one being filled.
 */
package com.calbenex.trackunitgo.v3.fragments.assetHome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.calbenex.trackunitgo.R
import app.binding.AssetHomeConnectionsBinding
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getTelematicsDeviceConnectors
import com.calbenex.trackunitgo.v3.fragments.common.BaseWidgetFragment
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatDrawable
import com.calbenex.trackunitgo.v3.models.Visibility
import com.calbenex.trackunitgo.v3.viewmodels.AssetConnectionsViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import logging.Logger

class AssetHomeConnectionsFragment : BaseWidgetFragment<AssetHomeConnectionsBinding>() {

    /**
     * The host context must implement the interface for this to be set. If the cast in `onAttach`
     * fails, the property stays uninitialised, and the widget tap handler set in
     * `setConnectionsData` reads it.
     */
    private lateinit var mAssetHomeConnectionsFragmentListener: AssetHomeConnectionsFragmentListener

    /**
     * Because this is a `fun interface`, a host can supply it as a lambda. It fires when the
     * widget view is tapped.
     */
    fun interface AssetHomeConnectionsFragmentListener {
        fun onConnectionsClicked()
    }

    /**
     * Supplies the generated binding's inflate function, which takes the inflater, the optional
     * parent and the attach-to-parent flag.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AssetHomeConnectionsBinding get() {
        return AssetHomeConnectionsBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In widget mode only the widget container is made visible. The list container keeps the
        // visibility set in the layout.
        if (options != null && options!!.isList) {
            binding.connectionsWidgetContainer.setGone()
            binding.connectionsListContainer.setVisible()
        } else {
            binding.connectionsWidgetContainer.setVisible()
        }
    }

    /**
     * Inputs are matched to slots by their `index` field, not by their position in the list.
     * Indices 0 to 5 map to slots 1 to 6, and any other index is skipped. For example, an input
     * with index 3 fills `input4Circle` and `input4Label` in list mode, or `inputCircle4` in
     * widget mode. Only the first output is used.
     */
    private fun setConnectionsData(connectionsViewModel: AssetConnectionsViewModel) {

        if (options != null && options!!.isList) {
            // In list mode, an invalid model leaves every view as it was: nothing is shown or
            // hidden.
            if (connectionsViewModel != null && connectionsViewModel.isValid) {
                val inputs = connectionsViewModel.inputs
                if (inputs != null) {
                    for (inputModel in inputs) {
                        when (inputModel.index) {
                            0 -> {
                                populate(binding.input1Circle, binding.input1Label, inputModel, binding.input1Container)
                            }

                            1 -> {
                                populate(binding.input2Circle, binding.input2Label, inputModel, binding.input2Container)
                            }

                            2 -> {
                                populate(binding.input3Circle, binding.input3Label, inputModel, binding.input3Container)
                            }

                            3 -> {
                                populate(binding.input4Circle, binding.input4Label, inputModel, binding.input4Container)
                            }

                            4 -> {
                                populate(binding.input5Circle, binding.input5Label, inputModel, binding.input5Container)
                            }

                            5 -> {
                                populate(binding.input6Circle, binding.input6Label, inputModel, binding.input6Container)
                            }

                            else -> {}
                        }
                    }
                }
                // `getOrNull(0)` gives null both when `outputs` is null and when it is empty, so
                // both cases take the else branch.
                val outputModel: AssetConnectionsViewModel.InputOutputModel? =
                    connectionsViewModel.outputs?.let { it.getOrNull(0) }
                if (outputModel != null) {
                    populate(binding.output1Circle, binding.output1Label, outputModel)
                } else {
                    // No container view is passed here, so `populate` with a null model changes
                    // nothing.
                    populate(binding.outputCircle1, inputModel = null)
                }
                binding.connectionsListDataContainer.setVisible()
            }
        } else {
            if (connectionsViewModel != null && connectionsViewModel.isValid) {

                val inputs = connectionsViewModel.inputs
                if (inputs != null) {

                    for (inputModel in inputs) {
                        when (inputModel.index) {
                            0 -> {
                                populate(binding.inputCircle1, null, inputModel, null)
                            }

                            1 -> {
                                populate(binding.inputCircle2, null, inputModel, null)
                            }

                            2 -> {
                                populate(binding.inputCircle3, null, inputModel, null)
                            }

                            3 -> {
                                populate(binding.inputCircle4, null, inputModel, null)
                            }

                            4 -> {
                                populate(binding.inputCircle5, null, inputModel, null)
                            }

                            5 -> {
                                populate(binding.inputCircle6, null, inputModel, null)
                            }

                            else -> {}
                        }
                    }
                } else {
                    // Each circle gets a null model with no container view, so `populate` leaves
                    // these circles' current drawables in place.
                    for (imageView in arrayOf(
                        binding.inputCircle1,
                        binding.inputCircle2,
                        binding.inputCircle3,
                        binding.inputCircle4,
                        binding.inputCircle5,
                        binding.inputCircle6
                    )) {
                        populate(imageView, inputModel = null)
                    }
                }
                val outputModel: AssetConnectionsViewModel.InputOutputModel? =
                    connectionsViewModel.outputs?.let { it.getOrNull(0) }
                if (outputModel != null) {
                    populate(binding.outputCircle1, null, outputModel, null)
                } else {
                    populate(binding.outputCircle1, inputModel = null)
                }
                // The root view becomes clickable only after valid data is shown in widget mode.
                // The tap is forwarded to the host through the listener.
                view?.setOnClickListener { mAssetHomeConnectionsFragmentListener.onConnectionsClicked() }
                binding.inputDataWidgetContainer.setVisible()
                binding.inputNoDataContainer.setGone()
            } else {
                binding.inputDataWidgetContainer.setGone()
                binding.inputNoDataContainer.setVisible()
            }
            binding.connectionsWidgetContainer.setVisible()
        }
    }

    /**
     * Sets the icon and, if given, the label from the model. The container's visibility follows
     * the icon: the row is shown unless the icon is `ic_connections_na`. With a null model only
     * the container is hidden, and the icon and label keep their previous values. The defaults let
     * the widget call sites leave out the label and container.
     */
    private fun populate(
        imageView: ImageView,
        textView: TextView? = null,
        inputModel: AssetConnectionsViewModel.InputOutputModel?,
        view: View? = null
    ) {

        if (inputModel != null) {
            val iconId: Int = inputModel.connectionIcon
            imageView.setCompatDrawable(iconId)
            if (textView != null) {
                textView.text = inputModel.label
            }
            // The row is only shown when the connection is available
            view.setVisibility(iconId != R.drawable.ic_connections_na)
        } else if (view != null) {
            view.setGone()
        }
    }

    /**
     * When there is a serial number, the fragment is shown as soon as the request is sent, and the
     * error callback hides it later if the request fails. Any exception thrown while preparing the
     * request also hides the fragment.
     */
    protected override fun doRefresh(forceRefresh: Boolean, sequential: Boolean) {
        try {
            Logger.debug("AssetHomeConnectionsFragment.refresh() called : " + mLastRequestedTime?.toString())
            val user = AuthHelper.getInstance().user
            val visiblity: Visibility? = user.visibility
            // A null flag and a false flag are treated the same. In both cases the method returns
            // without showing or hiding the fragment.
            if (visiblity == null || visiblity.showTelematicsConnections != true) {
                return
            }
            val assetVm: AssetViewModel? = mAssetViewModel
            val serialNumber = assetVm?.getTelematicsDevice()?.serialNumber
            if (serialNumber != null) {
                // The spinner appears only when the options ask for it, but both callbacks hide it
                // either way.
                if (options != null && options!!.showProgressSpinner) {
                    binding.connectionsListLoadingSpinner.root.setVisible()
                }
                GraphQlClient.getInstance().getTelematicsDeviceConnectors(
                    serialNumber,
                    object : GraphQlClient.OnDataFetchedCallback<AssetConnectionsViewModel>() {
                        override fun onSuccess(result: AssetConnectionsViewModel) {
                            // The spinner is hidden after the data is applied, so it stays up
                            // until the views have been filled.
                            setConnectionsData(result)
                            binding.connectionsListLoadingSpinner.root.setGone()
                        }

                        // A failed request is logged and hides the whole fragment rather than
                        // showing the no-data state.
                        override fun onError(exception: Throwable) {
                            Logger.debugThrowable(exception)
                            hideFragment()
                            binding.connectionsListLoadingSpinner.root.setGone()
                        }

                    })
                // Runs right after the request is sent, so the fragment is visible while the
                // result is still pending.
                showFragment()
            } else {
                // An asset with no telematics device, or a device with no serial number, hides the
                // fragment.
                hideFragment()
            }
        } catch (e: Exception) {
            hideFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The listener comes from the attaching context, usually the host activity. A
            // `ClassCastException` is only logged.
            mAssetHomeConnectionsFragmentListener = context as AssetHomeConnectionsFragmentListener
        } catch (e: ClassCastException) {
            Logger.error(context.toString() + " must implement AssetHomeConnectionsFragmentListener")
        }
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment AssetHomeConnectionsFragment.
         */
        fun newInstance(assetViewModel: AssetViewModel, options: BaseWidgetFragment.Options?=null ): AssetHomeConnectionsFragment {
            // Passes the new fragment, the model and the options to `addModelToInstance`. Null
            // options make every `options` check in this class fail, which selects widget mode and
            // no spinner.
            return addModelToInstance(
                AssetHomeConnectionsFragment(),
                assetViewModel,
                options
            )
        }
    }
}
