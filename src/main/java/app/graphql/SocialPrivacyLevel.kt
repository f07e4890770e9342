package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum SocialPrivacyLevel. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class SocialPrivacyLevel(val rawValue: String) {
    EVERYONE("EVERYONE"),
    FOLLOWERS("FOLLOWERS"),
    FOLLOWERS_OF_FOLLOWERS("FOLLOWERS_OF_FOLLOWERS"),
    NOBODY("NOBODY"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("SocialPrivacyLevel", listOf("EVERYONE", "FOLLOWERS", "FOLLOWERS_OF_FOLLOWERS", "NOBODY"))
        fun knownValues(): Array<SocialPrivacyLevel> = arrayOf(EVERYONE, FOLLOWERS, FOLLOWERS_OF_FOLLOWERS, NOBODY)
    }
}
