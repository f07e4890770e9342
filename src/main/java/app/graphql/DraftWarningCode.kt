package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum DraftWarningCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class DraftWarningCode(val rawValue: String) {
    USER_PHONE_VERIFICATION_SKIPPED("USER_PHONE_VERIFICATION_SKIPPED"),
    USER_SOCIAL_ACCOUNTS_NOT_CONNECTED("USER_SOCIAL_ACCOUNTS_NOT_CONNECTED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("DraftWarningCode", listOf("USER_PHONE_VERIFICATION_SKIPPED", "USER_SOCIAL_ACCOUNTS_NOT_CONNECTED"))
        val knownEntries: List<DraftWarningCode> get() = listOf(USER_PHONE_VERIFICATION_SKIPPED, USER_SOCIAL_ACCOUNTS_NOT_CONNECTED)
    }
}
