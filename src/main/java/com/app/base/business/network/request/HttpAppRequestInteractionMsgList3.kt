/*
 * Passes page, pageSize and type unchanged to interactionMsgList on HttpAppRequest.service.
 */
package com.app.base.business.network.request

suspend fun interactionMsgList3(page: Int, pageSize: Int, type: Int) =
    HttpAppRequest.service.interactionMsgList(page, pageSize, type)
