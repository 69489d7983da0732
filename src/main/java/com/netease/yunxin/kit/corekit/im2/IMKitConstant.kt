/*
 * Holds shared string constants for team tagging and a comma separator.
 */
package com.netease.yunxin.kit.corekit.im2

object IMKitConstant {

    const val TEAM_GROUP_TAG_KEY = "im_ui_kit_team_type"

    const val TEAM_GROUP_TAG = "im_ui_kit_group"

    const val TEAM_EXTENSION_SPLIT_TAG = ","
}
