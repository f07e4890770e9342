/*
 * Runs loadCountry for the stored country code as a coroutine body, in the block shape that launch
 * accepts.
 */
package app.zaltelor

import kotlinx.coroutines.CoroutineScope

class CountryPageLoadCoroutine(
    private val viewModel: CountryViewModel,
    private val countryCode: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.loadCountry(countryCode)
    }
}
