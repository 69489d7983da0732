package app.event

import android.os.Bundle

/**
 * Asks the chat screen to open with the parameters of a jump link.
 */
class ChatEntry(val params: Bundle?)
