package app.tabs

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Reads the text of input fields and listens to their changes.
 */
object EditTextUtils {

    /**
     * The field's text as typed (not trimmed); "" when empty.
     */
    @JvmStatic
    fun getText(editText: EditText): String = editText.text?.toString() ?: ""

    @JvmStatic
    fun textOf(editText: EditText): String = getText(editText)

    /**
     * Calls onChanged with the new text after every change.
     */
    @JvmStatic
    fun onTextChanged(editText: EditText, onChanged: (String) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onChanged(s?.toString() ?: "")
            }
        })
    }

    @JvmStatic
    fun addTextWatcher(editText: EditText, onChanged: (String) -> Unit) = onTextChanged(editText, onChanged)

    @JvmStatic
    fun addListener(editText: EditText, onChanged: (String) -> Unit) = onTextChanged(editText, onChanged)

    @JvmStatic
    fun setOnTextChanged(editText: EditText, onChanged: (String) -> Unit) = onTextChanged(editText, onChanged)
}
