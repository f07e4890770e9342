/*
 * One payout form field, given as its name and its string value.
 */
package outcome

data class PayoutFormFieldInput(
    val name: String,
    val value: String
)
