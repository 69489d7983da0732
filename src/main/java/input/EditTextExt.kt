package input

import android.widget.EditText
import app.tabs.EditTextUtils

/**
 * Extension forms of EditTextUtils for the phone-binding screen.
 */
fun EditText.textString(): String = EditTextUtils.getText(this)

fun EditText.onTextChanged(onChanged: (String) -> Unit) = EditTextUtils.onTextChanged(this, onChanged)
