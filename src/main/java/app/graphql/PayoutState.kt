package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum PayoutState. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class PayoutState(val rawValue: String) {
    collected("collected"),
    failed("failed"),
    locked("locked"),
    received("received"),
    reversed("reversed"),
    settled("settled"),
    will_arrive_after_event("will_arrive_after_event"),
    will_arrive_on("will_arrive_on"),
    will_arrive_on_delayed("will_arrive_on_delayed"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PayoutState", listOf("collected", "failed", "locked", "received", "reversed", "settled", "will_arrive_after_event", "will_arrive_on", "will_arrive_on_delayed"))
    }
}
