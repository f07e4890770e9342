/*
 * Turns a raw search result list into grouped list content for the view model's query, wrapped by
 * xu.n_2.b.
 */
package app.sell.flow4

import com.dallaza.android.feature.sell.flow.event.SelectEventViewModel
import app.ui.component.ComposableComponent
import view.decor.FieldGroup

class SearchResultsMapper(
    private val viewModel: SelectEventViewModel,
    private val query: String,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val rawResults = p1 as List<*>
        val entries = viewModel.mapResults(query, rawResults).toCollection(ArrayList())

        // The threshold counts mapped entries, not raw results. Two entries get the prompt as a
        // third entry, and three or more get none.
        if (entries.size < 3) {
            val prompt = ComposableComponent(
                key = "ADD_EVENT_PROMPT",
                content = T0.b_2(-1625322903, true, CategoryEntityViewModel(entries, viewModel, query)),
            )
            entries.add(prompt)
        }

        return xu.n_2.b(
            when {
                // Empty raw results, which leave only the prompt, use Leading, and any results at
                // all use Centered.
                rawResults.isEmpty() -> FieldGroup.Leading(entries)
                else -> FieldGroup.Centered(entries)
            },
        )
    }
}
