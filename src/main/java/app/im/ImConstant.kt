package app.im

/** LiveEventBus keys of the IM side. */
object ImConstant {
    /** Posted when the IM login that a push woke up has gone through. */
    const val IM_MQTT_LOGIN_SUCCEED = "im_mqtt_login_succeed"
}
