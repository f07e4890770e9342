package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum DenyFollowUserRequestErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class DenyFollowUserRequestErrorCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("DenyFollowUserRequestErrorCode", listOf())
        fun knownValues(): Array<DenyFollowUserRequestErrorCode> = arrayOf()
    }
}
