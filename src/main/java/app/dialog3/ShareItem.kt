/*
 * Holds one share target: a platform id string, its label, and an icon resource id.
 */
package app.dialog3

data class ShareItem(var shareId: String, var text: String, var res: Int)
