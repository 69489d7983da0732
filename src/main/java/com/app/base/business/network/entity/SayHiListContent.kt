/*
 * Holds one row of a greeting list for a multi-type adapter, which picks the row layout from
 * itemType.
 */
package com.app.base.business.network.entity

import java.io.Serializable

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Only isPlaying is a var, so a row's playing state can change without copying the row.
 */
data class SayHiListContent(
    override val itemType: Int,
    val apply: Boolean = false,
    val content: String? = null,
    val id: String? = null,
    val time: Long = 0L,
    var isPlaying: Boolean = false,
) : MultiItemEntity, Serializable
