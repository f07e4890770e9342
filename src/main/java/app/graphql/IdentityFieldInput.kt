/*
 * Input pairing an identity field's name with its string value.
 */
package app.graphql

data class IdentityFieldInput(
    val name: String,
    val value: String
)
