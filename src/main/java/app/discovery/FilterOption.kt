/*
 * Models page filters as a closed set of two kinds, each exposing its selected values.
 */
package app.discovery

sealed interface FilterOption {
    /**
     * Both kinds carry this, so callers can read selections without checking the kind.
     */
    val selected: List<String>

    data class Hidden(
        val name: String,
        override val selected: List<String>,
    ) : FilterOption

    data class Select(
        val name: String,
        val label: String,
        val inactiveLabel: String?,
        override val selected: List<String>,
        val multiple: Boolean,
        val options: List<SearchOption>,
    ) : FilterOption
}
