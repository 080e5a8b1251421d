/*
 * Wraps an inflated search-field layout in a RelativeLayout and forwards typing and keyboard
 * search presses to caller-supplied listeners. Every constructor runs init first, so the binding
 * exists before any other member is used. One shared TextWatcher, attached by
 * addTextOnChangeListener, fades the clear icon in or out and passes each change to the stored
 * OnSearchListener. enableClearView empties the field, which also drives that watcher, and
 * enableSearchActions adds the search-key action.
 */
package com.calbenex.trackunitgo.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateFadeIn
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateFadeOut
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.isVisible
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitlib.widgets.CalbenexEditText
import app.binding.SearchBarBinding

class CalbenexSearchBar : RelativeLayout {

    private lateinit var binding: SearchBarBinding
    private var mOnSearchListener: OnSearchListener? = null

    var searchField: CalbenexEditText? = null
        private set

    /**
     * Returns null only when the field's getText() is null, so an empty field gives "" rather than
     * null.
     */
    val searchTerm: String?
        get() {
            var searchText: String? = null
            if (binding.searchField.getText() != null) {
                searchText = binding.searchField.getText().toString()
            }
            return searchText

        }

    private val mTextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        // The icon fades in only if it is not already visible, but every change that leaves the
        // text empty fades it out again.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding.ivSearchFieldClearIcon.run {
                if (s.isNotEmpty()) {
                    if (!isVisible()) animateFadeIn()
                } else animateFadeOut()
            }
            mOnSearchListener?.onInput(s.toString())
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Inflates the layout the same way as the other constructors.
     */
    constructor(context: Context?) : super(context) {
        // The context parameter may be null here, so init gets the non-null context the view keeps
        // after super runs.
        init(this.context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated views to this layout straight away.
        binding = SearchBarBinding.inflate(inflater, this, true)
        searchField = binding.searchField
        setPadding(0, 0, 0, 0)
    }

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    fun addTextOnChangeListener(onSearchListener: OnSearchListener) {
        mOnSearchListener = onSearchListener
        binding.searchField.addTextChangedListener(mTextWatcher)
    }

    fun enableClearView(onClickListener: OnClickListener) {
        binding.ivSearchFieldClearIcon.setOnClickListener { view ->
            binding.searchField.setText("")
            onClickListener.onClick(view)
        }
    }

    fun enableSearchActions(
        searchInputFieldClickListener: OnClickListener?,
        onSearchListener: OnActionSearchListener
    ) {
        binding.searchFieldContainer.run {
            setVisible()
            setOnClickListener(searchInputFieldClickListener)
        }
        binding.searchField.run {
            addTextOnChangeListener(onSearchListener)
            // Returning true consumes only the search action, and any other action returns false
            // so the field handles it as usual.
            setOnEditorActionListener { v, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        onSearchListener.onActionSearch(text.toString())
                        return@setOnEditorActionListener true
                    }
                    else -> false
                }
            }
        }
    }

    interface OnSearchListener {
        fun onInput(input: String)
    }

    interface OnActionSearchListener : OnSearchListener {
        fun onActionSearch(searchTerm: String)
    }

}
