/*
 * A stored payment method with a display label, an optional description, an off-session payment
 * flag and a mutable list of name-value fields.
 */
package app.payment.setup

data class SavedPaymentMethod(
    val name: String,
    val label: String,
    val description: String?,
    val supportsOffSessionPayments: Boolean,
    val fields: ArrayList<Field>
) {
    data class Field(
        val name: String,
        val value: String
    )
}
