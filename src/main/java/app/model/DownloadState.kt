/*
 * Groups two status enums with identical constants, each of which carries its own name as its
 * mutable state string.
 */
package app.model

class DownloadState {
    enum class OrderStatus(var state: String) {
        NOT_APPLIED("NOT_APPLIED"),
        ING("ING"),
        CONFIRMED("CONFIRMED"),
        FAIL("FAIL")
    }

    enum class RequestStatus(var state: String) {
        NOT_APPLIED("NOT_APPLIED"),
        ING("ING"),
        CONFIRMED("CONFIRMED"),
        FAIL("FAIL")
    }
}
