/*
 * Input value holding an attachment's name, type and URL. Two instances are equal when all three
 * match.
 */
package app.graphql

data class CaseMessageAttachmentInput(
        val name: String,
        val type: String,
        val url: String
)
