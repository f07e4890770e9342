/*
 * Input pairing a required fieldName string with its fieldValue string.
 */
package app.graphql

data class TicketPersonalizationFieldInput(
    val fieldName: String,
    val fieldValue: String
)
