package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum ChangeSocialPrivacyErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class ChangeSocialPrivacyErrorCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ChangeSocialPrivacyErrorCode", listOf())
        val knownEntries: List<ChangeSocialPrivacyErrorCode> get() = listOf()
    }
}
