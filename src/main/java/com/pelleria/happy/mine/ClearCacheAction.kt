/*
 * Opens the edit page through MineRouter when invoked, taking no arguments.
 */
package com.pelleria.happy.mine

import app.route.MineRouter

object ClearCacheAction : () -> Unit {
    override fun invoke() {
        MineRouter.openEditMine()
    }
}
