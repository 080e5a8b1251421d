/*
 * Supplies empty beforeTextChanged and afterTextChanged bodies, leaving onTextChanged as the one
 * member an implementer must write.
 */
package app.text

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose callers only override onTextChanged; the other two callbacks do nothing.
 */
interface SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {}
}
