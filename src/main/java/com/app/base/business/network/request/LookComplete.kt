/*
 * Private callback that takes no arguments and does nothing when invoked.
 */
package com.app.base.business.network.request

private val LookComplete: () -> Unit = {}
