/*
 * Shows a full-width panel listing users through PersonalExperienceAdapter, with the list pushed
 * down by a top margin derived from the panel height. Tapping a row opens that user's profile by
 * userId, the close icon dismisses, and taps on the title are consumed without effect. show builds
 * a fresh instance and shows it under a fixed tag.
 */
package app.dialog3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import app.binding3.ListPanelBinding
import app.dialog.BaseBindingDialog
import app.route.UserRouter
import com.blankj.utilcode.util.ScreenUtils

class NewPersonalExperienceDialog : BaseBindingDialog<ListPanelBinding>() {
    private fun onBlankClick(view: View) {
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): ListPanelBinding {
        return ListPanelBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        val layoutParams = binding.linearPanel.layoutParams
        // The panel is ScreenUtils.getScreenWidth() wide and 1.65 times that tall. For example, 1000 gives 1650, and
        // the list's top margin becomes 0.21 × 1650 = 346 px.
        layoutParams.width = ScreenUtils.getScreenWidth()
        val rate = 1.65f
        val height = (ScreenUtils.getScreenWidth() * rate).toInt()
        layoutParams.height = height
        // The cast requires the RecyclerView's parent to be a LinearLayout; any other parent
        // throws here.
        val params = binding.recyclerView.layoutParams as LinearLayout.LayoutParams
        //设置 margin top
        params.topMargin = (height * 0.21).toInt()

        val adapter = PersonalExperienceAdapter()
        binding.recyclerView.adapter = adapter

        // The click position indexes adapter.data directly, so it must match the list the adapter
        // currently holds.
        adapter.setOnItemClickListener { _, _, position ->
            UserRouter.openUserInfo(adapter.data[position].userId.toString())
        }
        binding.titleText.setOnClickListener { onBlankClick(it) }
        binding.iconImage.setOnClickListener { onCloseClick(it) }
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            val dialog = NewPersonalExperienceDialog()
            dialog.show(fragmentManager, "NewPersonalExperienceDialog")
        }
    }
}
