package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum ProfileTypeEnum. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class ProfileTypeEnum(val rawValue: String) {
    GENRE("GENRE"),
    COLLECTION("COLLECTION"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ProfileTypeEnum", listOf("GENRE", "COLLECTION"))
        val knownEntries: List<ProfileTypeEnum> get() = listOf(GENRE, COLLECTION)
    }
}
