/*
 * Draws the biography editing page from BioViewModel's state: a top bar whose only action is back,
 * and a lazy list whose items depend on the current UiHost. A Form state seeds a locally held
 * text, the field edits that copy, and the save button passes it to the view model's save. While
 * the mode is SUBMITTING, both the field and the button show loading.
 */
package profile.bio

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.field.FormField
import app.ui.field.InputField
import app.ui.field.ValidationState
import ui.button.BigButton
import ui.button.ButtonProps
import ui.button.ButtonState

/** The bio page's top bar: a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BioPageTopBar(onBack: () -> Unit) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/**
 * The bio page's list: the header, then a spinner while loading, or the biography field and its
 * save button. Edits stay local until saved; a new text from the view model replaces them.
 */
@Composable
fun BioPageBody(
    uiState: BioViewModel.UiHost,
    viewModel: BioViewModel,
    contentPadding: PaddingValues,
) {
    LazyColumn(modifier = Modifier.fillMaxWidth(), contentPadding = contentPadding) {
        // The header and spacer items come first in every state, so they stay in place when the
        // spinner is swapped for the form.
        item(content = BioComposables.headerComposable)
        item(content = BioComposables.spacerComposable)
        when (uiState) {
            // The when covers each UiHost subtype, so adding a new state needs a branch here.
            BioViewModel.UiHost.Loading -> item { CircularProgressIndicator(modifier = Modifier.padding(16.dp)) }
            is BioViewModel.UiHost.Form -> item {
                // Keyed on uiState.text, so local edits survive a new Form whose text is unchanged
                // (such as EDITING to SUBMITTING) but are reset when the text differs. A null text
                // starts the field empty.
                var text by remember(uiState.text) { mutableStateOf(uiState.text ?: "") }
                // Only SUBMITTING counts as busy; EDITING and UPDATED both show an idle field and
                // an enabled button.
                val submitting = uiState.mode == BioViewModel.EditMode.SUBMITTING
                FormField(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    label = uiState.username,
                    inputField = InputField.TextField(value = text, onValueChange = { text = it }),
                    validationState = if (submitting) ValidationState.Loading else ValidationState.Idle,
                )
                BigButton(
                    modifier = Modifier.padding(16.dp),
                    props = ButtonProps(
                        state = if (submitting) ButtonState.Loading else ButtonState.Enabled,
                        text = stringResource(R.string.button_save),
                        onClick = { viewModel.save(text) },
                    ),
                )
            }
        }
    }
}
