package app.payment.setup

/**
 * How long before the event's start an auto buy stops buying, in seconds.
 */
enum class Expiration(val seconds: Int) {
    ONE_HOUR(3600),
}
