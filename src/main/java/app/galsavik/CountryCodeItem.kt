/*
 * One tappable row for a calling-code list, titled with the country name and its dial code; a dial
 * code of 44 gives "Name (+44)".
 */
package app.galsavik

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.eventdetail.TextRow

internal class CountryCodeItem(
    private val countryName: String,
    private val dialCode: Int,
    private val onSelected: (Int) -> Unit,
    private val isOpen: MutableState<Boolean>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val onCodeSelected = this@CountryCodeItem.onSelected
        val code = this@CountryCodeItem.dialCode
        val name = this@CountryCodeItem.countryName
        // The click first sets isOpen to false, which closes the list, and only then reports the
        // dial code to onSelected.
        TextRow(
            title = "$name (+$code)",
            onClick = {
                isOpen.value = false
                onCodeSelected(code)
            }
        )
    }
}
