/*
 * Maps a select filter option to its id, as a function value.
 */
package app.jalvavel

import app.discovery.FilterOption

internal class ResultIdSelector : Function1<FilterOption.Select, String> {
    override fun invoke(option: FilterOption.Select): String = option.id
}
