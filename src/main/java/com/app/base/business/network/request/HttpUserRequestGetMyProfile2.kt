/*
 * Singleton callback that takes an Int and a String and ignores both.
 */
package com.app.base.business.network.request

/**
* 错误监听
*/
internal object HttpUserRequestGetMyProfile2 : ((Int, String) -> Unit)
{
    override fun invoke(p1: Int, p2: String)
    {

    }
}
