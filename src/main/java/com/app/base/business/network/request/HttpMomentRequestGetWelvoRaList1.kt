/*
 * Accepts an Int and a String and discards both without acting on them.
 */
package com.app.base.business.network.request

val HttpMomentRequestGetWelvoRaList1: (Int,String) -> Unit = { _, _ -> }
