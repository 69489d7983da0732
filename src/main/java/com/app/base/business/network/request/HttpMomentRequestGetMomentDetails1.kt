/*
 * Does nothing with its Int and String arguments when invoked.
 */
package com.app.base.business.network.request

val HttpMomentRequestGetMomentDetails1: (Int,String) -> Unit = { _, _ -> }
