/*
 * Renders one lazy-list item: a heading text and a labelled country drop-down field, stacked with
 * 24dp gaps inside 16dp padding. It only reads valueState and only writes visibleState, so opening
 * the picker is left to whoever observes that flag.
 */
package app.galsavik

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.field.FormFieldLabeled
import app.ui.field.InputField
import app.ui.field.ValidationState
import app.support.countryName

class AlertsViewModel(
    private val valueState: MutableState<String>,
    private val visibleState: MutableState<Boolean>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            Text(stringResource(R.string.alerts_view_model_string))
            // The field shows valueState passed through countryName, and a tap on it only sets
            // visibleState to true. The value itself is never changed here, and validation stays
            // Idle.
            FormFieldLabeled(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.country_label),
                inputField = InputField.DropDownField(
                    value = countryName(valueState.value),
                    onShowDropDownOptions = { visibleState.value = true }
                ),
                validationState = ValidationState.Idle
            )
        }
    }
}
