/*
 * Maps the draft-file source names of the GraphQL schema to Kotlin constants, each rawValue
 * spelled like its constant, and gives Apollo the schema-side name list through type.
 */
package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum DraftFileSource. Only the values that the app names are listed; any other value the
 * server sends reads as UNKNOWN__.
 */
enum class DraftFileSource(val rawValue: String) {
    /**
     * Each rawValue must match the server string exactly, case included; renaming a constant alone
     * leaves its wire value unchanged.
     */
    ADMIN_MANUAL("ADMIN_MANUAL"),
    CLOSED_LOOP("CLOSED_LOOP"),
    CLOSED_LOOP_RESELL("CLOSED_LOOP_RESELL"),
    FILE_INBOX("FILE_INBOX"),
    FORWARDED_EMAIL("FORWARDED_EMAIL"),
    GMAIL("GMAIL"),
    IMPORTED_TICKET("IMPORTED_TICKET"),
    MANUAL("MANUAL"),
    ORGANIZER_TICKET("ORGANIZER_TICKET"),
    OUTLOOK("OUTLOOK"),
    RESELL("RESELL"),
    RESELL_ATTACHMENT("RESELL_ATTACHMENT"),
    URL("URL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Holds the 13 known names in declaration order and leaves out UNKNOWN__.
         */
        val type: EnumType = EnumType("DraftFileSource", listOf("ADMIN_MANUAL", "CLOSED_LOOP", "CLOSED_LOOP_RESELL", "FILE_INBOX", "FORWARDED_EMAIL", "GMAIL", "IMPORTED_TICKET", "MANUAL", "ORGANIZER_TICKET", "OUTLOOK", "RESELL", "RESELL_ATTACHMENT", "URL"))
        /**
         * A getter, so each read builds a fresh list; adding a value means updating this list,
         * type and the constants together.
         */
        val knownEntries: List<DraftFileSource> get() = listOf(ADMIN_MANUAL, CLOSED_LOOP, CLOSED_LOOP_RESELL, FILE_INBOX, FORWARDED_EMAIL, GMAIL, IMPORTED_TICKET, MANUAL, ORGANIZER_TICKET, OUTLOOK, RESELL, RESELL_ATTACHMENT, URL)
    }
}
