/*
 * Context helpers. requireService fetches a typed service through ResourceUtils using the reified
 * class. The two styled-attribute helpers obtain a TypedArray, run the block on it, then recycle
 * it.
 */
package app.ktx

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

inline fun <reified T : Any> Context.requireService(): T {
    return ResourceUtils.getService(this, T::class.java)
}


inline fun Context.withStyledAttributes(
    @StyleRes resId: Int,
    attrs: IntArray,
    block: TypedArray.() -> Unit
) {
    val typedArray = obtainStyledAttributes(resId, attrs)
    block(typedArray)
    typedArray.recycle()
}

inline fun Context.withStyledAttributesSet(
    attrs: AttributeSet? = null,
    styleableAttrs: IntArray,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    block: TypedArray.() -> Unit
) {
    // A defStyleAttr and defStyleRes of 0 mean no default style is applied.
    val typedArray = obtainStyledAttributes(attrs, styleableAttrs, defStyleAttr, defStyleRes)
    block(typedArray)
    typedArray.recycle()
}
