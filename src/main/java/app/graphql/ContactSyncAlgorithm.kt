package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum ContactSyncAlgorithm. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class ContactSyncAlgorithm(val rawValue: String) {
    SHA256("SHA256"),
    SHA512("SHA512"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ContactSyncAlgorithm", listOf("SHA256", "SHA512"))
        fun knownValues(): Array<ContactSyncAlgorithm> = arrayOf(SHA256, SHA512)
    }
}
