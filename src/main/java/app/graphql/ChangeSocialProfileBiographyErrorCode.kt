package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum ChangeSocialProfileBiographyErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class ChangeSocialProfileBiographyErrorCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ChangeSocialProfileBiographyErrorCode", listOf())
        val knownEntries: List<ChangeSocialProfileBiographyErrorCode> get() = listOf()
    }
}
