/*
 * Action selected by kind. Kind 0 pops a back stack and kind 1 dismisses a dialog controller if
 * one is present. Kind 2 advances the event calendar to the next month. Any other kind inflates
 * the KYC activity's view binding and returns it. The next-month step either moves the index
 * within the months already loaded or, past the end, starts loading more months.
 */
package app.editlisting;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelKt;

import app.event.calendar.EventCalendarViewModel;
import app.event.calendar.NavigateToNextMonthCoroutine;
import app.event.calendar.UpdateMonthIndexCoroutine;
import app.eventtickets.EventMonth;
import app.factory.CoroutineDispatchers;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.feature.userdetails.databinding.ActivityKycBinding;
import com.dallaza.android.feature.userdetails.verification.kyc.KycActivity;

import coroutines.BuildersKt;

import dialogs.DialogController;

import java.util.List;

import lang.Unit;

import navigation.NavHostController;

public final class KycBindingAction implements tasks.Function0 {
    public final int kind;
    public final Object target;

    public KycBindingAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        EventCalendarViewModel.UiState.Loaded loaded;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((NavHostController) obj).popBackStack();
                return Unit.INSTANCE;
            case 1:
                DialogController dialogController = (DialogController) obj;
                // This kind accepts a null target and then simply returns Unit.
                if (dialogController != null) {
                    dialogController.dismiss();
                }
                return Unit.INSTANCE;
            case 2:
                EventCalendarViewModel eventCalendarViewModel = (EventCalendarViewModel) obj;
                CoroutineDispatchers coroutineDispatchers = eventCalendarViewModel.dispatcher;
                Object value = eventCalendarViewModel.state.flow.getValue();
                if (value instanceof EventCalendarViewModel.UiState.Loaded) {
                    loaded = (EventCalendarViewModel.UiState.Loaded) value;
                } else {
                    loaded = null;
                }
                // Nothing happens unless the state is Loaded and the view model has an event id.
                if (loaded != null) {
                    List<EventMonth> list = loaded.months;
                    ID iD = eventCalendarViewModel.eventId;
                    if (iD != null) {
                        int i2 = loaded.currentMonthIndex + 1;
                        // Take 3 loaded months as an example. At index 1 the next index is 2,
                        // which is in range, so UpdateMonthIndexCoroutine starts. At index 2 the
                        // next index is 3, which is past the end, so NavigateToNextMonthCoroutine
                        // starts only if more months exist and an end cursor is known. At the last
                        // month with no more months, nothing is launched.
                        if (i2 >= list.size() && loaded.hasMoreMonths && loaded.endCursor != null) {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(eventCalendarViewModel), coroutineDispatchers.io, null, new NavigateToNextMonthCoroutine(eventCalendarViewModel, loaded, iD, i2, null), 2);
                        } else if (i2 < list.size()) {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(eventCalendarViewModel), coroutineDispatchers.io, null, new UpdateMonthIndexCoroutine(eventCalendarViewModel, loaded, i2, null), 2);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                int i3 = KycActivity.defaultIndex;
                // Inflated with a null parent and attachToParent false, so the returned binding's
                // root is not attached to any view yet.
                return ActivityKycBinding.inflate(LayoutInflater.from((KycActivity) obj), null, false);
        }
    }
}
