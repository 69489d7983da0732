/*
 * Completion callback with no parameters; invoking it has no effect.
 */
package com.app.base.business.network.request

private val MatchingComplete: () -> Unit = {}
