/*
 * Shows a form as a spaced lazy column, or an error view when the form holds a field this screen
 * cannot render. The check runs first and returns early, so the list is never built for such a
 * form. Otherwise the column's content is a FormContextual built from the fields, the loading flag
 * and the callbacks.
 */
package app.conversations.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.filter.mapping.FormField
import app.ui.status.ButtonActions
import app.ui.status.ErrorStateView
import button.ButtonProps

@Composable
fun FormContent(
    fields: List<FormField<*>>,
    isLoading: Boolean,
    onFieldUpdated: (FormField<*>) -> Unit,
    onSubmit: () -> Unit,
    onGoToAppUpdate: () -> Unit,
    onRefreshClicked: (() -> Unit)?
) {
    // A visible hidden field means this app version cannot show the form
    val hasVisibleHiddenFields = fields.any { it is FormField.HiddenField && it.visible }

    if (hasVisibleHiddenFields) {
        // The update button always gets props, but the secondary props are null when
        // onRefreshClicked is null, because the let call then yields null.
        ErrorStateView(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(2132019072),
            message = stringResource(2132019071),
            actions =
                ButtonActions.PrimaryAndSecondary(
                    ButtonProps(text = stringResource(2132017418), onClick = onGoToAppUpdate),
                    onRefreshClicked?.let { ButtonProps(text = stringResource(2132017389), onClick = it) }
                )
        )
        return
    }

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        state = rememberLazyListState(),
        content =
            remember(fields, onGoToAppUpdate, isLoading, onFieldUpdated, onSubmit) {
                // Remembered with all five inputs as keys, so a flip of isLoading or a new
                // callback instance rebuilds the list content.
                FormContextual(
                    formFields = fields,
                    onUpdateClicked = onGoToAppUpdate,
                    isLoading = isLoading,
                    onFieldChanged = onFieldUpdated,
                    onActionClicked = onSubmit
                )
            }
    )
}
