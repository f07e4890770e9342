package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum UserRoleType. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class UserRoleType(val rawValue: String) {
    BUYER("BUYER"),
    SELLER("SELLER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("UserRoleType", listOf("BUYER", "SELLER"))
        val knownEntries: List<UserRoleType> get() = listOf(BUYER, SELLER)
    }
}
