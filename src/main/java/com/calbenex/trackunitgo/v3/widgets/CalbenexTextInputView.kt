/*
 * Builds a labelled text field from an inflated binding, taking its starting label, hint and text
 * from XML attributes. It forwards focus changes, editor actions, text changes and clear-button
 * taps to a single OnTextInputListener, which is only set by setContent. Before that, every
 * callback is a null-safe call on a null listener, so events are dropped. While text is typed, the
 * clear button fades in; once the field is empty, it fades out.
 */
package com.calbenex.trackunitgo.v3.widgets

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import app.binding.GeneralTextInputBinding
import com.calbenex.trackunitgo.R.styleable as ResourceStyleables
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions

class CalbenexTextInputView : RelativeLayout {

    /**
     * Set once in init, so it is non-null after construction; accessors still use safe calls.
     */
    private var binding: GeneralTextInputBinding? = null
    private var mOnTextInputListener: OnTextInputListener? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attributeSet,
            defStyleAttr
    ) {
        init(context, attributeSet)
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = GeneralTextInputBinding.inflate(inflater, this, true);

        var textLabel: String? = null
        var textHint: String? = null
        var text: String? = null

        if(attributeSet != null){
            val a = context.obtainStyledAttributes(attributeSet,
                    ResourceStyleables.CalbenexTextInputView
            )

            // The attributes are read by position in the styleable array: 1 is the label, 0 the
            // hint and 3 the text.
            textLabel = a.getString(1)
            textHint = a.getString(0)
            text = a.getString(3)

            a.recycle()
        }

        // These run even without attributes, so a view built in code starts with a null hint,
        // label and text.
        setTextHint(textHint)
        setTextLabel(textLabel)
        setText(text)

        binding?.inputEditText?.apply {
            setOnFocusChangeListener { view, hasFocus ->
                mOnTextInputListener?.onFocusChanged(this@CalbenexTextInputView, view, hasFocus)
            }
            setOnEditorActionListener { textView, action, keyEvent ->
                when(action){
                    EditorInfo.IME_ACTION_NEXT -> mOnTextInputListener?.onNext(this@CalbenexTextInputView)
                    EditorInfo.IME_ACTION_DONE -> mOnTextInputListener?.onReturn(this@CalbenexTextInputView, textView.text.toString())
                }
                // Returning false leaves the action unconsumed, so the default IME handling still
                // runs after the listener.
                false
            }
            addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                    mOnTextInputListener?.afterTextChanged(s, this@CalbenexTextInputView)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    binding?.apply {
                        // This return exits onTextChanged when the binding has no clear button.
                        val view = clearButton ?: return
                        if(text.isNullOrEmpty()){
                            with(AnimationExtensions) { view.animateFadeOut() }
                        }else{
                            // The fade-in only starts when the button is not visible, so each
                            // typed character does not restart it; the fade-out runs on every
                            // empty-text change.
                            if(!with(ViewExtenstions) { view.isVisible() }){
                                with(AnimationExtensions) { view.animateFadeIn() }
                            }
                        }
                    }
                }
            })
        }

        binding?.clearButton?.apply {
            setOnClickListener {
                binding?.inputEditText?.apply {
                    // setText("") fires the text watcher at once, so the clear button fades out
                    // and afterTextChanged reaches the listener before onClear.
                    setText("")
                    mOnTextInputListener?.onClear(this)
                }
            }
        }
    }

    /**
     * An empty field yields null, not an empty string.
     */
    fun getText(): String? = if(hasText()) binding?.inputEditText?.text?.toString() else null
    /**
     * toString on a null value gives the literal string "null".
     */
    fun getTextLabel(): String = binding?.inputTextLabel?.text.toString()
    fun getTextHint(): String = binding?.inputEditText?.hint.toString()
    fun getInputEditText(): EditText = binding?.inputEditText!!

    fun setContent(
            textLabel: String? = null,
            textHint: String? = null,
            text: String? = null,
            actionListener: OnTextInputListener,
            inputType: InputType? = InputType.TEXT
    ){
        // Null or empty arguments keep the current content, so a call with only the listener just
        // wires up callbacks.
        if(!textLabel.isNullOrEmpty())
            setTextLabel(textLabel)
        if(!textHint.isNullOrEmpty())
            setTextHint(textHint)
        if(!text.isNullOrEmpty())
            setText(text)

        // The default TEXT does nothing, and passing null also leaves the input type unchanged.
        inputType?.let(::setInputType)

        mOnTextInputListener = actionListener
    }

    fun setInputType(type: InputType){
        when(type){
            // TEXT does not reset anything, so a field that was set to NUMBER or PASSWORD stays
            // that way.
            InputType.TEXT -> { }
            InputType.NUMBER -> {
                binding?.inputEditText?.apply {
                    inputType = android.text.InputType.TYPE_CLASS_NUMBER
                }
            }
            InputType.PASSWORD -> {
                binding?.inputEditText?.apply {
                    // The text class is set with the password variation; the transformation
                    // method is what masks the characters.
                    inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                    transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
        }
    }

    fun setMaxLength(length: Int){
        // This replaces every existing input filter with this single length limit.
        binding?.inputEditText?.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    fun setText(text: String?){
        binding?.inputEditText?.setText(text)
    }

    fun setTextHint(textHint: String?){
        binding?.inputEditText?.hint = textHint
    }

    fun setTextLabel(textLabel: String?){
        binding?.apply {
            inputTextLabel?.text = textLabel
        }
    }
    fun setMaxLines(maxLines :Int){
        binding?.inputEditText?.apply {
            // setLines fixes the height at exactly this many lines, since it sets both the minimum
            // and the maximum.
            setLines(maxLines)
        }
    }

    fun hasText(): Boolean {
        // A missing binding counts as having no text.
        return !binding?.inputEditText?.text.isNullOrEmpty()
    }

    enum class InputType {
        TEXT,
        NUMBER,
        PASSWORD
    }

    /**
     * onClear receives the inner EditText, not this view; onReturn fires for the IME Done action
     * with the current text, and onNext fires for the Next action.
     */
    interface OnTextInputListener {
        fun afterTextChanged(text: Editable?, textInputView: CalbenexTextInputView?)
        fun onClear(view: View)
        fun onFocusChanged(editText: CalbenexTextInputView, v: View?, hasFocus: Boolean)
        fun onReturn(view: View, text: String)
        fun onNext(view: View)
    }
}
