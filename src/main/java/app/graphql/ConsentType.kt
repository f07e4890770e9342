package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum ConsentType. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class ConsentType(val rawValue: String) {
    PUBLIC_EVENT_LIST("PUBLIC_EVENT_LIST"),
    CURATED_UPDATES("CURATED_UPDATES"),
    FAN_FEEDBACK("FAN_FEEDBACK"),
    PRODUCT_NEWS("PRODUCT_NEWS"),
    PROMOS_AND_DEALS("PROMOS_AND_DEALS"),
    RECOMMENDATIONS("RECOMMENDATIONS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ConsentType", listOf("PUBLIC_EVENT_LIST", "CURATED_UPDATES", "FAN_FEEDBACK", "PRODUCT_NEWS", "PROMOS_AND_DEALS", "RECOMMENDATIONS"))
        fun knownValues(): Array<ConsentType> = arrayOf(PUBLIC_EVENT_LIST, CURATED_UPDATES, FAN_FEEDBACK, PRODUCT_NEWS, PROMOS_AND_DEALS, RECOMMENDATIONS)
    }
}
