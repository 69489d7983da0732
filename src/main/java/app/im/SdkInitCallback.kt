package app.im

/** Records that the IM SDK's initialisation is over and tells [SdkEvents.INIT_FINISH]. */
object SdkInitCallback {

    @Volatile
    var isFinished = false
        private set

    fun markFinish(isSuccess: Boolean) {
        isFinished = true
        SdkEvents.INIT_FINISH.post(isSuccess)
    }
}
