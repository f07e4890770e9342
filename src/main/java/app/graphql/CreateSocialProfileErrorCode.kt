package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum CreateSocialProfileErrorCode. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class CreateSocialProfileErrorCode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("CreateSocialProfileErrorCode", listOf())
        fun knownValues(): Array<CreateSocialProfileErrorCode> = arrayOf()
    }
}
