/*
 * Holds one required name and value string pair as GraphQL input.
 */
package app.graphql

data class PaymentMethodFieldInput(
    val name: String,
    val value: String,
)
