/*
 * Singleton no-argument callback whose empty body makes calling it a no-op.
 */
package com.app.base.business.network.request

/**
* 完成监听
*/
internal object HttpUserRequestGetCustomReplyListNew2 : (() -> Unit)
{
    override fun invoke()
    {

    }
}
