package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum ExternalPrimaryTicketShopAlertState. The app names none of its values; every
 * value the server sends reads as UNKNOWN__.
 */
enum class ExternalPrimaryTicketShopAlertState(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ExternalPrimaryTicketShopAlertState", emptyList())
    }
}
