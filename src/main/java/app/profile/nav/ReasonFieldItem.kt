/*
 * Renders the free-text report reason as a lazy-list item and writes every edit straight into the
 * shared reasonState, which the submit and dismiss actions read when they run.
 */
package app.profile.nav

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ui.field2.InputState
import app.ui.field2.LabeledTextField

class ReasonFieldItem(
    val reasonState: MutableState<String>,
) {

    @Composable
    fun LazyItemScope.Content() {
        // Input state is fixed at Idle, so no error or validation styling is shown; the edit
        // lambda is remembered without keys, so one instance is kept across recompositions.
        LabeledTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(360.dp),
            label = stringResource(R.string.profile_report_reason_field_label),
            value = reasonState.value,
            onValueChange = remember { { value: String -> reasonState.value = value } },
            placeholderText = stringResource(R.string.profile_report_reason_field_hint),
            state = InputState.Idle,
        )
    }
}
