/*
 * Immutable icon id plus optional path and music, read through getters.
 */
package app.bean

/**
 * Java callers may omit music, or both path and music.
 */
data class MusicFilterBean @JvmOverloads constructor(
    private val iconId: Int,
    private val path: String? = null,
    private val music: String? = null
) {
    fun getIconIdAlt(): Int {
        return iconId
    }

    fun getMusicAlt(): String? {
        return music
    }

    fun getPathAlt(): String? {
        return path
    }
}
