/*
 * Runs one of three click actions chosen by the index given at construction, and casts the stored
 * argument to the type that action needs. Index 0 stops the refresh spinner of a
 * TicketUploadFragment. Index 1 passes a follow-button coroutine to g_2.c. Every other index
 * handles the next step of a SelectTicketDetailsViewModel. Every branch returns Unit.
 */
package app.sell.integrity;

import Hw.g_2;
import Kw.v0_2;

import androidx.lifecycle.ViewModelKt;

import app.payments2.OnNextClickedCoroutine;
import app.payments2.SelectTicketDetailsViewModel;
import app.eventtickets.EventTimeslotTicketType;

import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import social.invite.FollowSocialProfileButtonViewModel;
import social.invite.OnButtonClickCoroutine;

public final class ActionDispatcher implements Function0 {
  public final int index;
  public final Object arg;

  public ActionDispatcher(Object arg, int index) {
    this.index = index;
    this.arg = arg;
  }

  @Override
  public final Object invoke() {
    int index = this.index;
    Object arg = this.arg;
    // Any index other than 0 or 1 reaches the default branch, so arg must then be a
    // SelectTicketDetailsViewModel or the cast throws ClassCastException.
    switch (index) {
      case 0:
        TicketUploadFragment fragment = (TicketUploadFragment) arg;
        KProperty<Object>[] kPropertyList = TicketUploadFragment.delegatedProperties;
        fragment.getViewBinding5().swipeRefreshLayout.setRefreshing(false);
        return Unit.INSTANCE;
      case 1:
        FollowSocialProfileButtonViewModel viewModel = (FollowSocialProfileButtonViewModel) arg;
        g_2.c(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.dispatcher, null, new OnButtonClickCoroutine(viewModel, null), 2);
        return Unit.INSTANCE;
      default:
        SelectTicketDetailsViewModel viewModel2 = (SelectTicketDetailsViewModel) arg;
        v0_2 mutableStateFlow = viewModel2.uiState;
        EventTimeslotTicketType value = ((SelectTicketDetailsViewModel.UiState) mutableStateFlow.getValue()).getSelectedTicketType();
        // With no ticket type selected, no coroutine is started; instead a copy of the current
        // UiState, built with the arguments below, is passed to k.
        if (value == null) {
          mutableStateFlow.k(null, SelectTicketDetailsViewModel.UiState.copy((SelectTicketDetailsViewModel.UiState) mutableStateFlow.getValue(), false, null, false, false, null, null, null, null, true, 1023));
        } else {
          g_2.c(ViewModelKt.getViewModelScope(viewModel2), viewModel2.dispatchers.dispatcher, null, new OnNextClickedCoroutine(viewModel2, value, null), 2);
        }
        return Unit.INSTANCE;
    }
  }
}
