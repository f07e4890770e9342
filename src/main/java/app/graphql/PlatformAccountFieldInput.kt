/*
 * A single name and value pair, both required strings, describing one platform account field.
 */
package app.graphql

data class PlatformAccountFieldInput(
    val name: String,
    val value: String,
)
