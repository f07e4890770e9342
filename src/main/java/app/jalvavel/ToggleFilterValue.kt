/*
 * Updates one select filter's chosen values when a preset chip is tapped. Multi-select options add
 * or remove the tapped value, while single-select options replace the selection.
 */
package app.jalvavel

import app.discovery.FilterOption

class ToggleFilterValue(
    private val selections: MutableMap<String, List<String>>,
    private val option: FilterOption.Select
) : (String) -> Unit {
    override fun invoke(value: String) {
        val name = option.name
        val currentSelection = selections[name] ?: emptyList()
        val isMultiple = option.multiple
        val hasInactiveLabel = option.inactiveLabel != null
        val isCurrentlySelected = currentSelection.contains(value)

        selections[name] = when {
            isMultiple && isCurrentlySelected -> {
                currentSelection - value
            }
            isMultiple && !isCurrentlySelected -> {
                currentSelection + value
            }
            // Single-select with [a]: tapping a clears the selection only if an inactive label
            // exists, otherwise it stays [a]; tapping b gives [b].
            !isMultiple && isCurrentlySelected && hasInactiveLabel -> emptyList()
            else -> listOf(value)
        }
    }
}
