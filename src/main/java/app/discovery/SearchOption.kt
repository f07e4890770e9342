/*
 * A search choice is a preset with a value and a label, or a label-only city entry.
 */
package app.discovery

sealed interface SearchOption {

    data class Preset(
        val value: String,
        val label: String,
    ) : SearchOption

    data class SearchCity(
        val label: String,
    ) : SearchOption
}
