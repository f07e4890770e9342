/*
 * Fills a LazyColumn with one CountryItemContent row per code in a Success state. It uses no item
 * keys, and content types come from CountryItemMapper with NoKeyLambda, which yields null for
 * every row.
 */
package userdetails.verification.country

import androidx.compose.foundation.lazy.LazyListScope

internal class CountryListContent(
    private val state: CountryListState.Success,
    private val onCountrySelected: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(
            count = state.countries.size,
            key = null,
            contentType = CountryItemMapper(NoKeyLambda, state.countries),
            itemContent = { index -> CountryItemContent(state.countries, onCountrySelected, index) },
        )
    }
}
