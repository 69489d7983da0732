/*
 * Shows a non-cancelable panel that lists matched users passed in the arguments under "data", all
 * of them selected at first. Each row's select icon toggles that user's isSelect flag in place.
 * The trailing icon sends a greeting request for the ids of every still-selected user and closes
 * the panel when the request's callback runs. Tapping a row body hands that user to the onConfirm
 * callback without closing the panel. The close icon opens a confirmation dialog, and dismissing
 * that dialog also closes this one.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.business.adapter.UserListAdapter
import app.dialog.BaseBindingDialog2
import app.ui.binding2.RecyclerPanelBinding
import app.util.DisplayUtils
import app.util.SdkHelper
import com.app.base.business.AppResources
import com.app.base.business.network.entity.user.UserList
import com.app.base.business.network.request.HttpUserRequest

class FateMatchDialog : BaseBindingDialog2<RecyclerPanelBinding>() {

    private var onConfirm: ((UserList) -> Unit)? = null

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): RecyclerPanelBinding {
        return RecyclerPanelBinding.inflate(inflater)
    }

    override fun getCornerRadius(): Float {
        return DisplayUtils.dpToPx(17f).toFloat()
    }

    override fun initView() {
        // Without arguments, for example when the dialog is created without newInstance, the list
        // is null and the dialog closes at once.
        val mData = arguments?.getParcelableArrayList<UserList>("data")

        if (mData == null) {
            dismissAllowingStateLoss()
            return
        }

        // Every user starts selected, so sending right away greets the whole list.
        mData.forEach { it.isSelect = true }

        binding.icon.setOnClickListener(::showCloseConfirm)

        val adapter = UserListAdapter()
        adapter.setList(mData)
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.getItem(position)
            onConfirm?.invoke(data)
        }
        // Child clicks reach the listener below only for view ids registered here.
        adapter.addChildClickViewIds(AppResources.ViewIds.ivSelect)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == AppResources.ViewIds.ivSelect) {
                val data = adapter.getItem(position)
                // The flag lives on the shared item object, so sayHiToSelected sees the toggle
                // through mData.
                data.isSelect = !data.isSelect
                adapter.notifyItemChanged(position)
            }
        }

        binding.recyclerView.adapter = adapter
        binding.trailingIcon.setOnClickListener {
            sayHiToSelected(mData, it)
        }
    }

    private fun showCloseConfirm(v: View) {
        val dialog = ActionDialog()
        dialog.setDismissCallback {
            dismissAllowingStateLoss()
        }
        dialog.show(childFragmentManager, "ConfirmCloseMatchDialog")
    }

    private fun sayHiToSelected(data: ArrayList<UserList>, view: View) {
        val list = ArrayList<UserList>()
        data.forEach { item ->
            item.let { if (it.isSelect) list.add(it) }
        }
        if (list.isNotEmpty()) {
            val userIdList: ArrayList<String> = ArrayList();
            list.forEach {
                // Users with a null userId are skipped, so the id list can be shorter than the
                // selection.
                it.userId?.let { it1 -> userIdList.add(it1) }
            }
            HttpUserRequest.sayHi(
                mActivity.lifecycleScope,
                userIdList,
                "greet",
                ArrayList(),
                { dismissAllowingStateLoss() }
            )
        } else {
            SdkHelper.initDefault("请勾选打招呼的女神")
        }
    }

    fun setOnConfirm(onConfirm: (UserList) -> Unit) {
        this.onConfirm = onConfirm
    }

    companion object {
        fun newInstance(records: ArrayList<UserList>, onConfirm: ((UserList) -> Unit)? = null): FateMatchDialog {
            val fragment = FateMatchDialog()
            val args = Bundle().apply {
                putParcelableArrayList("data", records)
            }
            fragment.arguments = args
            onConfirm?.let { fragment.setOnConfirm(it) }
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // Together with isCancelable, this means outside touches and back presses cannot close the
        // panel. Only the close confirmation or a finished greeting does.
        dialog?.setCanceledOnTouchOutside(false)
        this.isCancelable = false
    }
}
