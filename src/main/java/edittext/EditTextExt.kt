package edittext

import android.widget.EditText
import app.tabs.EditTextUtils

/**
 * Extension forms of EditTextUtils for the password screens.
 */
fun EditText.textOf(): String = EditTextUtils.textOf(this)

fun EditText.onTextChanged(onChanged: (String) -> Unit) = EditTextUtils.onTextChanged(this, onChanged)
