/*
 * Holds one named filter and the list of values chosen for it.
 */
package app.discovery

data class CalteFenFilterInput(
    val name: String,
    val values: List<String>,
)
