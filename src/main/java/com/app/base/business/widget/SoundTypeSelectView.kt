/*
 * Offers six mutually exclusive voice-type buttons, one of which is an ALL option that can be
 * hidden. Each click handler clears every selection, marks its own button selected and reports its
 * label string and a fixed id from 0 to 5 to the listener. Selection lives only in each view's
 * isSelected flag. getSelect reads the flag back through child TextView tags, and selectByTag sets
 * it from a tag without calling the listener.
 */
package com.app.base.business.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.app.base.business.R

class SoundTypeSelectView (context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val logTag = "SoundTypeSelectView"
    private lateinit var allButton: TextView
    private lateinit var lolitaButton: TextView
    private lateinit var domineeringButton: TextView
    private lateinit var youngLadyButton: TextView
    private lateinit var womanKingButton: TextView
    private lateinit var shaoYuButton: TextView

    /**
     * Null until setListener is called; clicks before that still change the selection but report
     * nothing.
     */
    private var listener: ((type: String, id: Int) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_sound_type_select, this, true)
        allButton = this.findViewById(R.id.iv_all)
        allButton.setOnClickListener { v ->
            clearSelection()
            allButton.isSelected = true
            listener?.invoke("ALL", 0)
        }
        lolitaButton = this.findViewById(R.id.iv_lolita_sound)
        lolitaButton.setOnClickListener { v ->
            clearSelection()
            lolitaButton.isSelected = true
            listener?.invoke("萝莉音", 1)
        }
        domineeringButton = this.findViewById(R.id.iv_domineering_lady_sound)
        domineeringButton.setOnClickListener { v ->
            clearSelection()
            domineeringButton.isSelected = true
            listener?.invoke("御姐音", 2)
        }
        youngLadyButton = this.findViewById(R.id.iv_young_lady_sound)
        youngLadyButton.setOnClickListener { v ->
            clearSelection()
            youngLadyButton.isSelected = true
            listener?.invoke("少女音", 3)
        }
        womanKingButton = this.findViewById(R.id.iv_woman_king_sound)
        womanKingButton.setOnClickListener { v ->
            clearSelection()
            womanKingButton.isSelected = true
            listener?.invoke("女王音", 4)
        }
        shaoYuButton = this.findViewById(R.id.iv_shao_yu_sound)
        shaoYuButton.setOnClickListener { v ->
            clearSelection()
            shaoYuButton.isSelected = true
            listener?.invoke("少御音", 5)
        }
    }

    /**
     * Scans direct children in layout order and returns the tag of the first selected TextView as
     * a string. It returns null when nothing is selected or when that view has no tag.
     */
    fun getSelect(): String? {
        for (childView in children) {
            Log.i(logTag, "childView:${childView}")
            if (childView is TextView) {
                if (childView.isSelected) {
                    return childView.tag?.toString()
                }
            }
        }
        return null
    }

    fun clearSelection() {
        allButton.isSelected = false
        lolitaButton.isSelected = false
        domineeringButton.isSelected = false
        youngLadyButton.isSelected = false
        womanKingButton.isSelected = false
        shaoYuButton.isSelected = false
    }

    fun setListener(listener: (type: String, id: Int) -> Unit) {
        this.listener = listener
    }

    /**
     * Hiding the ALL button does not clear its selected flag.
     */
    fun setNotAll(notAll: Boolean) {
        allButton.visibility = if (notAll) View.GONE else View.VISIBLE
    }

    fun selectByTag(tag: String?) {
        clearSelection()
        for (childView in children) {
            if (childView is TextView) {
                // A null or empty tag selects any TextView whose tag is the empty string.
                // Otherwise every TextView whose tag equals the given string is selected, so
                // duplicate tags select several views and an unknown tag leaves none selected.
                if (tag.isNullOrEmpty() && childView.tag == "") {
                    childView.isSelected = true
                } else if (tag == childView.tag) {
                    childView.isSelected = true
                }
            }
        }
    }
}
