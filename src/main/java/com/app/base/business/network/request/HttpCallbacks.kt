package com.app.base.business.network.request

/**
 * The callback shapes that HttpRequest.request takes: success with the response data, failure with
 * the code and message, and a finish call after either.
 */
typealias HttpSuccess<T> = (T) -> Unit

typealias HttpError = (Int, String?) -> Unit

typealias HttpDone = () -> Unit
