/*
 * Resets one select filter's chosen values to an empty list when invoked as a click callback.
 */
package app.jalvavel

import app.discovery.FilterOption

class ClearFilterSelection(
    private val selections: MutableMap<String, List<String>>,
    private val option: FilterOption.Select
) : Function0<Unit> {
    override fun invoke() {
        selections[option.name] = emptyList()
    }
}
