package app.payment.setup

/**
 * An auto buy's state, one value per server status; UNKNOWN stands for a status this app version
 * does not know.
 */
enum class AutoBuyStatus {
    ACTIVE,
    CANCELLED,
    EXPIRED,
    FAILED,
    FULFILLED,
    PARTIALLY_FULFILLED,
    UNKNOWN,
}
