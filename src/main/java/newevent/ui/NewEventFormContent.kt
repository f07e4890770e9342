/*
 * Composable content of the new-event form screen: it surfaces errors as snackbars and wires the
 * bottom sheet's callbacks to the view model, the tracking action and the caller's submit lambda.
 */
package newevent.ui

import app.analytics.events.EventCreationService.AddEventStep
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dallaza.android.feature.newevent.ui.form.NameMissingException
import com.dallaza.android.feature.newevent.ui.form.VenueMissingException
import feedback.showErrorSnackbar
import app.tracking2.TrackingSinks

internal class NewEventFormContent(
    private val theme: NewEventByUrlViewModel,
    private val presenter: NewEventViewModel,
    private val onSubmit: () -> Unit,
    private val viewModel: TrackingSinks,
    private val source: AddEventStep,
    private val formState: MutableState<NewEventUiState>,
    private val modifier: SnackbarHostState
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // Missing-name and missing-venue errors are excluded from the snackbar; any other error
        // held in the form state is shown through the host state.
        formState.value.error?.let {
            val exempt = it is NameMissingException || it is VenueMissingException
            if (!exempt) showErrorSnackbar(it, modifier)
        }

        // The name callback reuses KycVerificationCallback variant 0, which casts its target to
        // NewEventViewModel and calls setName; the save callback tracks the submitted details
        // before submitting.
        NewEventBottomSheet(
            modifier = Modifier.padding(contentPadding),
            state = formState.value,
            theme = theme,
            onNameChanged = KycVerificationCallback(presenter, 0) as (String) -> Unit,
            onDateChanged = { presenter.setDate(it) },
            onTimeChanged = { presenter.setTime(it) },
            onBottomSheetOpened = { presenter.openBottomSheet(it) },
            onSubmit = { onSubmit() },
            onSaveData = NewEventAnalyticsAction(viewModel, source, presenter, formState)
        )
    }
}
