package com.pelleria.happy.mine

import com.jeremyliao.liveeventbus.LiveEventBus

import event.MineEvent

object PostVoiceEventAction : () -> Unit {
    override fun invoke() {
        // Posts MineEvent(0) on the bus keyed by the MineEvent class's simpleName string.
        LiveEventBus.get(MineEvent::class.simpleName.toString(), MineEvent::class.java).post(MineEvent(0))
    }
}
