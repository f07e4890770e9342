package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum KnowYourCustomerStatus. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class KnowYourCustomerStatus(val rawValue: String) {
    ACTION_REQUIRED("ACTION_REQUIRED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("KnowYourCustomerStatus", listOf("ACTION_REQUIRED"))
        val knownEntries: List<KnowYourCustomerStatus> get() = listOf(ACTION_REQUIRED)
    }
}
