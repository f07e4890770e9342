package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum AuthenticateErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class AuthenticateErrorCode(val rawValue: String) {
    CODE_EXPIRED("CODE_EXPIRED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("AuthenticateErrorCode", listOf("CODE_EXPIRED"))
        fun knownValues(): Array<AuthenticateErrorCode> = arrayOf(CODE_EXPIRED)
    }
}
