/*
 * No-argument completion callback that does nothing when invoked.
 */
package com.app.base.business.network.request

private val MobileCodeLoginComplete: () -> Unit = {}
