/*
 * Binds six text fields and a year picker to the onboarding model held in
 * currentOnboardTagViewModel. Every edit is written into that model, and the whole model is
 * reported to the host activity through OnboardingInfoListener. onResume fills the fields from the
 * model. onViewCreated installs one shared text listener, the year listener and the suggestion
 * popup. Editing or focusing the brand, type or model field asks MetaFilterView for suggestions
 * placed under that field, and picking a suggestion sets that field's text. onAttach casts the
 * host context to the listener that every callback here uses.
 */
package com.calbenex.trackunitgo.v3.fragments.onboarding

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.binding.OnboardingSetupInfoBinding
import app.common.StringResolver
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.fragments.common.BaseOnboardingFragment
import com.calbenex.trackunitgo.v3.models.BleModel
import com.calbenex.trackunitgo.v3.models.OnboardTagViewModel
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel.FilterType
import com.calbenex.trackunitgo.v3.views.MetadataYearView
import com.calbenex.trackunitgo.v3.widgets.CalbenexTextInputView
import com.calbenex.trackunitgo.v3.widgets.MetaFilterView
import logging.Logger

/**
 * Setup page for the asset's information: name, brand, type, model, year, external reference and
 * serial number, written into the shared onboarding model as they are typed. Brand, type and model
 * offer suggestions. The tag being onboarded is shown at the top.
 */
class OnboardingSetupInfoFragment : BaseOnboardingFragment<OnboardingSetupInfoBinding>() {
    /**
     * Implemented by the host activity. It receives the model after each change, and is asked to
     * hide the keyboard on return or on next in the last field.
     */
    interface OnboardingInfoListener {
        fun onInfoModelChanged(model: OnboardTagViewModel)
        fun onCollapseKeyboard()
    }

    companion object {
        @JvmStatic
        fun newInstance() = OnboardingSetupInfoFragment()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingSetupInfoBinding
        get() = OnboardingSetupInfoBinding::inflate
    /**
     * Assigned in onAttach from the host context and called from every listener below, so nothing
     * here reaches the host unless its activity implements OnboardingInfoListener.
     */
    private lateinit var mOnboardingInfoListener: OnboardingInfoListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mOnboardingInfoListener = context as OnboardingInfoListener
        } catch (e: ClassCastException) {
            Logger.logError("$context must implement OnboardingInfoListener")
        }
    }

    /**
     * A tag observation arriving while the page is open only replaces the shown tag id; the model
     * is not touched here.
     */
    override fun onBleObservationReceived(bleModel: BleModel<*>) {
        super.onBleObservationReceived(bleModel)
        binding.kinInfoValue.text = bleModel.tagId
    }

    override fun onResume() {
        super.onResume()
        // The fields show the current model, so a duplicate starts with the previous asset's data.
        currentOnboardTagViewModel?.let {
            binding.kinInfoValue.text = it.bleModel.tagId
            binding.nameInput.setText(it.name)
            binding.brandInput.setText(it.brand)
            binding.typeInput.setText(it.type)
            binding.modelInput.setText(it.model)
            binding.yearInput.setSelection(it.year)
            binding.externalRefInput.setText(it.externalReference)
            binding.serialNumberInput.setText(it.serialNumber)
            // The popup is closed after the fields are refilled, so a suggestion window from
            // before the page was left does not stay on screen.
            binding.metaFilterView.closeFilterWindow()
            // The host is sent the model on every resume, even when nothing in it changed.
            mOnboardingInfoListener.onInfoModelChanged(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stringResolver = StringResolver.getInstance()

        // One listener serves all six text fields; it tells them apart by comparing the calling
        // view with the binding's views.
        val textInputListener = object : CalbenexTextInputView.OnTextInputListener {
            override fun afterTextChanged(text: Editable?, textInputView: CalbenexTextInputView?) {
                // With no current model, an edit is neither stored, filtered nor reported.
                val model = currentOnboardTagViewModel ?: return
                // A null Editable stores null in the model field, while a field emptied by the
                // user stores an empty string.
                val value = text?.toString()
                when (textInputView) {
                    binding.nameInput -> model.name = value
                    binding.brandInput -> model.brand = value
                    binding.typeInput -> model.type = value
                    binding.modelInput -> model.model = value
                    binding.externalRefInput -> model.externalReference = value
                    binding.serialNumberInput -> model.serialNumber = value
                }
                // Runs for every field after the model is updated; doFilter returns at once for
                // the name, reference and serial number fields.
                textInputView?.let { doFilter(it) }
                // Sent after every change of text, always with the same model instance, so the
                // host sees the edit in place.
                mOnboardingInfoListener.onInfoModelChanged(model)
            }

            override fun onClear(view: View) {}

            // Focus entering brand, type or model shows suggestions for that field's current text;
            // focus leaving any field closes the window.
            override fun onFocusChanged(editText: CalbenexTextInputView, v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    doFilter(editText)
                } else {
                    binding.metaFilterView.closeFilterWindow()
                }
            }

            override fun onReturn(view: View, text: String) {
                mOnboardingInfoListener.onCollapseKeyboard()
            }

            // The serial number field is the last one set up below, so next there hides the
            // keyboard; on any other field it only closes the suggestion window.
            override fun onNext(view: View) {
                if (view == binding.serialNumberInput) {
                    mOnboardingInfoListener.onCollapseKeyboard()
                } else {
                    binding.metaFilterView.closeFilterWindow()
                }
            }

            // Opens the suggestions below the edited field; the other fields have none.
            fun doFilter(input: CalbenexTextInputView) {
                // The pair holds the suggestion kind and the container the popup is anchored
                // under; any other field returns without showing anything.
                val (filterType, container) = when (input) {
                    binding.brandInput -> FilterType.Brand to binding.brandContainer
                    binding.typeInput -> FilterType.Type to binding.typeContainer
                    binding.modelInput -> FilterType.Model to binding.modelContainer
                    else -> return
                }
                // A null text filters with an empty string. The lambda gets the popup's layout
                // params, puts the popup below the field's container and scrolls the page to that
                // container's bottom edge.
                binding.metaFilterView.performFilter(filterType, input.getText() ?: "") { layoutParams: RelativeLayout.LayoutParams ->
                    layoutParams.addRule(RelativeLayout.BELOW, container.id)
                    binding.scrollView.smoothScrollTo(0, container.bottom)
                }
            }
        }

        // Each field takes its title and placeholder from string resources plus the shared
        // listener; the third argument is null for all six.
        binding.nameInput.setContent(
            stringResolver.getStringOrEmpty(R.string.asset_specifications_name_title),
            stringResolver.getStringOrEmpty(R.string.asset_specifications_name_placeholder),
            null,
            textInputListener
        )
        binding.brandInput.setContent(
            stringResolver.getStringOrEmpty(R.string.asset_specifications_brand_title),
            stringResolver.getStringOrEmpty(R.string.asset_specifications_brand_placeholder),
            null,
            textInputListener
        )
        binding.typeInput.setContent(
            stringResolver.getStringOrEmpty(R.string.asset_specifications_asset_type_title),
            stringResolver.getStringOrEmpty(R.string.asset_specifications_asset_type_placeholder),
            null,
            textInputListener
        )
        binding.modelInput.setContent(
            stringResolver.getStringOrEmpty(R.string.asset_specifications_model_title),
            stringResolver.getStringOrEmpty(R.string.asset_specifications_model_placeholder),
            null,
            textInputListener
        )
        binding.externalRefInput.setContent(
            stringResolver.getStringOrEmpty(R.string.asset_specifications_externalReference_title),
            stringResolver.getStringOrEmpty(R.string.asset_specifications_externalReference_placeholder),
            null,
            textInputListener
        )
        binding.serialNumberInput.setContent(
            stringResolver.getStringOrEmpty(R.string.asset_specifications_serial_title),
            stringResolver.getStringOrEmpty(R.string.asset_specifications_serial_placeholder),
            null,
            textInputListener
        )

        // A picked year, which may be null, goes straight into the model and is reported. Like the
        // text fields, nothing is stored while there is no current model.
        binding.yearInput.setContent(object : MetadataYearView.OnYearViewListener {
            override fun onSelected(year: Int?) {
                currentOnboardTagViewModel?.let {
                    it.year = year
                    mOnboardingInfoListener.onInfoModelChanged(it)
                }
            }
        }, "----")

        // A tapped suggestion only sets the matching field's text, and nothing here writes the
        // model; a null or other filter type is ignored.
        binding.metaFilterView.prepareFilter(object : MetaFilterView.OnMetaFilterClickedListener {
            override fun onClicked(filterType: FilterType?, name: String?) {
                when (filterType) {
                    FilterType.Brand -> binding.brandInput.setText(name)
                    FilterType.Type -> binding.typeInput.setText(name)
                    FilterType.Model -> binding.modelInput.setText(name)
                    else -> {}
                }
            }
        })
    }
}
