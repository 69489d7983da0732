package app.callback

/**
 * The result callback of the cross-module services (BusinessServices): the same interface as
 * callback.Callback2.
 */
typealias ARouterResultCallback<T> = callback.Callback2<T>
