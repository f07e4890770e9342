package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum RegistrationErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class RegistrationErrorCode(val rawValue: String) {
    CODE_EXPIRED("CODE_EXPIRED"),
    INVALID_EMAIL("INVALID_EMAIL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("RegistrationErrorCode", listOf("CODE_EXPIRED", "INVALID_EMAIL"))
        fun knownValues(): Array<RegistrationErrorCode> = arrayOf(CODE_EXPIRED, INVALID_EMAIL)
    }
}
