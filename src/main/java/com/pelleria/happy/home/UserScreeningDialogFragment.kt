/*
 * Lets a user edit a UserScreen filter (sex, age cap, charge cap, online flag and timbre) in a
 * dialog, and returns the edited copy on submit. show() puts the filter into the arguments bundle
 * and sets the two callbacks on the fragment that showWithTag returns. initView() copies the
 * filter, wires each control to write straight into that copy, and syncs the views from it. Submit
 * passes the copy to onScreen and dismisses; onDestroy then runs onDismiss, which also happens
 * when the dialog closes without submitting.
 */
package com.pelleria.happy.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import app.common.util.setThrottledClick as onClick
import app.dialog.BaseBindingDialog
import app.dialog.BaseDialogFragment
import com.app.base.business.network.entity.user.UserScreen
import com.app.base.business.widget.SwitchButton
import home.SwitchListener
import com.blankj.utilcode.util.GsonUtils
import app.binding.SoundSettingsBinding

//用户筛选
class UserScreeningDialogFragment : BaseBindingDialog<SoundSettingsBinding>() {
    /**
     * Working copy, replaced in initView; every listener mutates this one object, so onScreen
     * receives its state as it stands at submit.
     */
    private var userScreen: UserScreen = UserScreen()
    /**
     * Assigned by show() after the fragment is created; it stays a no-op if the dialog is opened
     * any other way.
     */
    private var onScreen: (UserScreen) -> Unit = {}
    private var onDismiss: () -> Unit = {}

    override fun getViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SoundSettingsBinding {
        return SoundSettingsBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The non-null cast means arguments must carry "userScreen", as show() puts it; opening
        // this dialog any other way throws here.
        // A copy, so choices closed without submitting leave the caller's filter as it was.
        userScreen = GsonUtils.fromJson(GsonUtils.toJson(arguments?.getSerializable("userScreen") as UserScreen), UserScreen::class.java)

        binding.ivAll.onClick {
            userScreen.sex = ""
            updateSexViews()
        }

        binding.ivFemale.onClick {
            userScreen.sex = "F"
            updateSexViews()
        }

        binding.ivMale.onClick {
            userScreen.sex = "M"
            updateSexViews()
        }

        // Setting a bar's progress calls its listener when the value changes, so updateMaxAge(55)
        // and updateMaxCharge(900) may run first; the assignments below give the same values
        // either way. Sex, the online switch and the timbre are left unchanged.
        binding.tvClear.onClick {
            binding.minSeekBar.progress = 55
            binding.maxSeekBar.progress = 900
            userScreen.minAge = 18
            userScreen.maxAge = 55
            userScreen.minCharge = 0
            userScreen.maxCharge = 900
            binding.hintView.text = "900"
        }

        // Assigned before the listener is attached, so the listener, which also sets isSelected,
        // does not run for this initial value.
        binding.switchButton.isChecked = userScreen.onLine
        binding.switchButton.setOnCheckedChangeListener(object : SwitchListener {
            override fun onSwitchChanged(button: SwitchButton?, isChecked: Boolean) {
                binding.switchButton.isSelected = isChecked
                userScreen.onLine = isChecked
            }
        })

        // The fields are written directly because setting progress calls the listener only when
        // the value actually changes; minSeekBar is the control that drives maxAge.
        updateMaxAge(userScreen.maxAge)
        binding.minSeekBar.progress = userScreen.maxAge
        binding.minSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                updateMaxAge(progress)
            }

            override fun onStartTrackingTouch(seek: SeekBar?) {}
            override fun onStopTrackingTouch(seek: SeekBar?) {}
        })

        // Same pattern as the age bar: maxSeekBar drives maxCharge.
        updateMaxCharge(userScreen.maxCharge)
        binding.maxSeekBar.progress = userScreen.maxCharge
        binding.maxSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                updateMaxCharge(progress)
            }

            override fun onStartTrackingTouch(seek: SeekBar?) {}
            override fun onStopTrackingTouch(seek: SeekBar?) {}
        })

        // A null or empty selection is stored as null, so "no timbre" has a single form;
        // updateTimbreView treats both the same.
        binding.btnSubmit.onClick {
            val value = binding.soundTypeSelect.getSelect()
            if(value.isNullOrEmpty()){
                userScreen.timbre = null
            } else {
                userScreen.timbre = value
            }
            onScreen(userScreen)
            dismiss()
        }

        // Runs after every listener is attached, so the views start out matching the copied
        // filter.
        updateTimbreView()
        updateSexViews()
    }

    private fun updateSexViews(){
        val sex = userScreen.sex
        if(sex == "M"){
            binding.ivAll.isSelected = false
            binding.ivFemale.isSelected = false
            binding.ivMale.isSelected = true
        } else if(sex == "F"){
            binding.ivAll.isSelected = false
            binding.ivMale.isSelected = false
            binding.ivFemale.isSelected = true
        } else {
            binding.ivFemale.isSelected = false
            binding.ivMale.isSelected = false
            binding.ivAll.isSelected = true
        }
    }

    /**
     * minAge is pinned to 18 on every change; only the upper bound follows the bar, for example
     * progress 40 gives ages 18 to 40.
     */
    private fun updateMaxAge(progress: Int){
        userScreen.minAge = 18
        userScreen.maxAge = progress
    }

    /**
     * The lower bound is always 0; for example progress 300 gives charges from 0 to 300.
     */
    private fun updateMaxCharge(progress: Int){
        userScreen.minCharge = 0
        userScreen.maxCharge = progress
    }

    //音色
    fun updateTimbreView(){
        val value = userScreen.timbre
        if(value.isNullOrEmpty()){
            binding.soundTypeSelect.selectByTag(null)
        } else {
            binding.soundTypeSelect.selectByTag(userScreen.timbre)
        }
    }

    /**
     * Runs on every destruction, including after submit, so in that case onDismiss follows
     * onScreen.
     */
    override fun onDestroy() {
        super.onDestroy()
        onDismiss()
    }

    companion object {
        fun show(
            activity: FragmentActivity,
            userScreen: UserScreen,
            onScreen: (UserScreen) -> Unit = {},
            onDismiss: () -> Unit = {},
        ) {
            (BaseDialogFragment.showWithTag(
                "UserScreeningDialogFragment", activity, UserScreeningDialogFragment::class.java, Bundle().apply {
                    // Stored under the key that initView reads back with a non-null cast.
                    putSerializable("userScreen", userScreen)
                }
            ) as UserScreeningDialogFragment).apply {
                this.onScreen = onScreen
                this.onDismiss = onDismiss
            }
        }
    }
}
