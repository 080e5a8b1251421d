/*
 * Builds app dialogs from view bindings and reports user actions through small listener
 * interfaces. Each show method inflates a layout, fills in the title, message and button texts,
 * and attaches click handlers that call the listener and usually dismiss. All dialogs except the
 * list dialog then go through showDialog, which makes the window fill the screen with a
 * transparent background and skips showing on a destroyed AppCompatActivity. Input and confirm
 * dialogs call didShow right after showDialog returns, so callers can act on the input field, for
 * example to focus it.
 */
package app.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.binding.CustomAlertDialogBinding
import app.binding.CustomDialogBinding
import app.binding.CustomInputDialogBinding
import app.binding.SendFeedbackDialogBinding
import app.text.SimpleTextWatcher
import com.calbenex.net.graphql.type.FeedbackInputType
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitlib.widgets.CalbenexSpinner

internal object DialogHelper {
    interface DialogConfirmListener {
        fun didConfirm()
    }
    /**
     * Adds show and cancel hooks to the confirm callback, so one object can follow a dialog's
     * whole life.
     */
    interface DialogCancelListener : DialogConfirmListener {
        fun didShow()
        fun didCancel()
    }

    /** The cancel listener under the name most callers use. */
    interface DialogCallback : DialogCancelListener
    interface FeedbackInputListener {
        fun didShow(editText: EditText?)
        fun didConfirm(text: String, type: FeedbackInputType)
    }
    interface TextInputListener {
        fun didShow(editText: EditText?)
        fun didConfirm(text: String)
    }
    interface ListDialogListener {
        fun didSelectItem(itemIndex: Int, itemName: String)
    }
    /**
     * toString returns the display name because ArrayAdapter renders each item's toString in its
     * row.
     */
    data class FeedbackOption(val type: FeedbackInputType, val name: String) {
        override fun toString(): String {
            return name
        }
    }

    /**
     * Tapping an item reports its index and label, then closes the dialog; selectedItem is the
     * preselected row, and -1 preselects none.
     */
    @JvmStatic
    fun showListDialog(context: Context, title: String?, items: Array<String>, selectedItem: Int, listDialogListener: ListDialogListener) {
        AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(items, selectedItem) { dialog, which ->
                        listDialogListener.didSelectItem(which, items[which])
                        dialog.dismiss()
                }.show()
    }

    /**
     * With closeOnClick false, the button still notifies the listener but leaves the dialog open,
     * which suits dialogs the caller dismisses itself.
     */
    @JvmStatic
    fun showMessageDialog(context: Context, title: String?, message: String?, positiveText: String? = context.getString(R.string.general_ok), listener: DialogConfirmListener? = null, closeOnClick: Boolean = true): Dialog {
        val dialog = Dialog(context)
        val binding = CustomAlertDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        binding.apply {
            binding.title.text = title
            binding.message.text = message
            binding.positiveButton.apply {
                text = positiveText
                setOnClickListener {
                    // The dialog is dismissed before the listener runs, so a listener that opens
                    // another dialog does not stack it under this one.
                    if (closeOnClick) dialog.dismiss()
                    listener?.didConfirm()
                }
            }
        }
        showDialog(context, dialog)
        return dialog
    }
    /**
     * Colour parameters are resource ids and are resolved with getColor, not raw colour values.
     */
    @JvmStatic
    fun showConfirmCancelDialog(context: Context?, title: String?, message: String?, negativeText: String?, positiveText: String?, dialogDismissedListener : DialogCancelListener, negativeButtonColor: Int = R.color.dialog_negative_text, positiveButtonColor: Int = R.color.dialog_positive_text): Dialog? {
        // A null context yields null before anything is built, so callers must handle a null
        // return.
        context ?: return null

        val dialog = Dialog(context)
        val binding = CustomDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        binding.apply {
            binding.title.text = title
            binding.message.text = message
            binding.apply {
                negativeButton.apply {
                    text = negativeText
                    setTextColor(context.getColor(negativeButtonColor));
                    setOnClickListener {
                        // didCancel fires before the dismiss, so the listener still sees the
                        // dialog as open.
                        dialogDismissedListener.didCancel()
                        dialog.dismiss()
                    }
                }
                // The positive button is looked up by id on the dialog; if the layout has no such
                // id, the safe call skips the setup and the button keeps its layout defaults.
                dialog.findViewById<TextView>(R.id.positiveButton)?.apply {
                    text = positiveText
                    setTextColor(context.getColor(positiveButtonColor));
                    setOnClickListener{
                        dialogDismissedListener.didConfirm()
                        dialog.dismiss()
                    }
                }
            }
        }
        showDialog(context, dialog)
        // didShow is called once showDialog returns.
        dialogDismissedListener.didShow()
        return dialog
    }

    @JvmStatic
    fun showFeedbackDialog(context: Context, title: String?, message: String?, inputDialogDismissedListener: FeedbackInputListener): Dialog {
        val dialog = Dialog(context)
        val layout = SendFeedbackDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(layout.root)

        // The options are every feedback type except UNKNOWN__, each labelled from a string key
        // built from its lowercased raw value: a raw value of Bug would look up
        // feedback.feedbacktype.bug.
        val options = FeedbackInputType
                .values()
                .filter { x -> x != FeedbackInputType.UNKNOWN__}
                .map { FeedbackOption(it, StringResolver.getInstance().getStringByName("feedback.feedbacktype.${it.rawValue.lowercase()}")) }

        // This throws NoSuchElementException if FEEDBACK is absent from the options, so FEEDBACK
        // must stay a known type.
        var selectedItem = options
                .first { option -> option.type == FeedbackInputType.FEEDBACK }

        val adapter: ArrayAdapter<FeedbackOption?> =
            object : ArrayAdapter<FeedbackOption?>(context, R.layout.v3_feedback_item, options) {
                override fun getCount(): Int { return options.size }
            }

        val spinner: CalbenexSpinner<*> = layout.feedbackSpinner
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // This updates the captured selection that the positive button reads when sending.
                selectedItem = options[position]
            }
            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }
        // Preselects the FEEDBACK entry, so the type is never unset before the user picks one.
        spinner.setSelection(options.indexOf(selectedItem))

        layout.apply {
            input.addTextChangedListener(object : SimpleTextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Sending is only possible once some text was entered
                    val hasText = input.text?.isNotEmpty() == true
                    positiveButton.apply {
                        isActivated = hasText
                        isEnabled = hasText
                    }
                }
            })
            negativeButton.apply {
                isActivated = true
                text = title
                setOnClickListener {
                    dialog.dismiss()
                }
            }
            positiveButton.apply {
                text = message
                setOnClickListener {
                    // Reading the text through a string template turns a null Editable into the
                    // text "null", not an empty string.
                    val typed = "${input.text}"
                    // Empty text leaves the dialog open and does not notify the listener, matching
                    // the disabled button state set by the watcher.
                    if (typed.isNotEmpty()) {
                        inputDialogDismissedListener.didConfirm(typed, selectedItem.type)
                        dialog.dismiss()
                    }
                }
            }
        }

        showDialog(context, dialog)
        // The input field is looked up by id and may be null, which is why the listener takes
        // EditText?.
        inputDialogDismissedListener.didShow(dialog.findViewById(R.id.input))
        return dialog
    }

    /**
     * Cancelling only dismisses the dialog; TextInputListener has no cancel hook, so callers learn
     * only of confirmed input.
     */
    @JvmStatic
    fun showTextInputDialog(context: Context, title: String?, message: String?, negativeText: String?, positiveText: String?, inputDialogDismissedListener: TextInputListener, negativeButtonColor: Int = R.color.dialog_negative_text, positiveButtonColor: Int = R.color.dialog_positive_text): Dialog {
        val dialog = Dialog(context)
        val binding = CustomInputDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        binding.apply {
            binding.title.text = title
            binding.message.text = message
            binding.apply {
                negativeButton.apply {
                    text = negativeText
                    setTextColor(context.getColor(negativeButtonColor));
                    setOnClickListener {
                        dialog.dismiss()
                    }
                }
                positiveButton.apply {
                    text = positiveText
                    setTextColor(context.getColor(positiveButtonColor));
                    setOnClickListener{
                        val typed = "${input.text}"
                        // Empty input keeps the dialog open and sends nothing.
                        if (typed.isNotEmpty()){
                            inputDialogDismissedListener.didConfirm(typed)
                            dialog.dismiss()
                        }
                    }
                }
            }
        }
        showDialog(context, dialog)
        inputDialogDismissedListener.didShow(dialog.findViewById<EditText>(R.id.input))
        return dialog
    }

    /**
     * Shared by every dialog here except the list dialog; canceledOnTouchOutside defaults to true,
     * so a tap outside the content closes the dialog without calling any listener.
     */
    private fun showDialog(context: Context, dialog: Dialog, canceledOnTouchOutside: Boolean = true) {
        dialog.window?.apply {
            // The window is stretched to the full screen with a transparent background, so only
            // the inflated layout is visible and it decides how the dialog looks.
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        // A destroyed activity can no longer host the dialog
        when {
            // Contexts that are not an AppCompatActivity are shown without a lifecycle check.
            context is AppCompatActivity -> if (!context.isDestroyed) dialog.show()
            else -> dialog.show()
        }
    }
}
