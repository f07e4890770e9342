/*
 * Input pairing a required filter name with its list of string values.
 */
package app.graphql

data class FilterInput(
    val name: String,
    val values: List<String>
)
