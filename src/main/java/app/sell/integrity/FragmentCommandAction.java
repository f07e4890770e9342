/*
 * Runs one of three commands chosen by the index. Index 0 emits HowToSplitTickets on the
 * fragment's view model events, index 1 invokes the stored Function0, and any other index calls
 * onFollowClicked on a profile header view model.
 */
package app.sell.integrity;

import app.profile3.ProfileHeaderFollowButtonsViewModel;
import app.support.EventState;

import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadFragment;
import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentCommandAction implements Function0 {

  public final int index;

  public final Object arg;

  public FragmentCommandAction(Object arg, int commandType) {
    this.index = commandType;
    this.arg = arg;
  }

  @Override
  public final Object invoke() {
    int index = this.index;
    Object arg = this.arg;
    switch (index) {
      case 0 :
        // The view model is fetched from the fragment at call time, not when the action was built.
        TicketUploadViewModel viewModel = ((TicketUploadFragment)arg).getViewModel();
        EventState.EventStateCanceled event = EventState.EventStateCanceled.HowToSplitTickets;
        viewModel.events.emit(event);
        return Unit.INSTANCE;
      case 1:
        ((Function0) arg).invoke();
        return Unit.INSTANCE;
      default:
        ((ProfileHeaderFollowButtonsViewModel)arg).onFollowClicked();
        return Unit.INSTANCE;

    }
  }
}
