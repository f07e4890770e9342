/*
 * Declares two composable lambdas that each draw only a divider, and an email text field that
 * keeps its own text state, seeded once from initial, and passes every edit on to onChange.
 */
package app.sell.confirmation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dallaza.android.feature.sell.R
import app.eventdetail.divider

val previewLambda: @Composable () -> Unit = { divider() }

val contentLambda: @Composable () -> Unit = { divider() }

/** The known buyer's email field of the sell-privately sheet; each edit goes to [onChange]. */
@Composable
internal fun KnownBuyerEmailField(initial: String, onChange: (String) -> Unit) {
    // remember has no key, so the text survives recomposition and a later change to initial does
    // not reset the field.
    var text by remember { mutableStateOf(initial) }
    // Local text is updated before onChange, so the field shows the edit even if the caller
    // ignores it; the field is single-line and opens the email keyboard.
    OutlinedTextField(
        value = text,
        onValueChange = {
            text = it
            onChange(it)
        },
        label = { Text(stringResource(R.string.sell_privately_email)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    )
}
