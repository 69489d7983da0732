package com.app.common.widget.progress

/**
 * The progress dialog the base screens show (BaseActivity, LazyLoadFragment, BaseDialogFragment):
 * the loading dialog with the "content" message and the "isCancelAble" flag, which is
 * MessageDialogFragment.
 */
typealias ProgressDialogFragment = MessageDialogFragment
