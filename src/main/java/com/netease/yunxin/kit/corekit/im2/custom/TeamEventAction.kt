/*
 * Holds a single string constant naming the team dismiss action.
 */
package com.netease.yunxin.kit.corekit.im2.custom

object TeamEventAction {
    const val ACTION_DISMISS = "team_dismiss"
}
