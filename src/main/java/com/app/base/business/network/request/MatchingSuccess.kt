/*
 * Success callback taking any nullable value and doing nothing with it.
 */
package com.app.base.business.network.request

private val MatchingSuccess: (Any?) -> Unit = {}
