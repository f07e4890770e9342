/*
 * Runs one of three commands chosen by the index. Index 0 emits NoPdfFile on the upload fragment's
 * view model events, index 1 calls onFollowClicked, and any other index finishes a
 * PayoutsActivity.
 */
package app.sell.integrity;

import app.profile3.ProfileHeaderFollowButtonsViewModel;
import app.support.EventState;

import com.dallaza.android.feature.payouts.PayoutsActivity;
import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadFragment;
import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentEventAction implements Function0 {

  public final int index;

  public final Object arg;

  public FragmentEventAction(Object arg, int eventType) {
    this.index = eventType;
    this.arg = arg;
  }

  @Override
  public final Object invoke() {
    int index = this.index;
    Object arg = this.arg;
    // The stored arg must match the cast of the branch it reaches; for example index 5 falls to
    // default and needs a PayoutsActivity, or the cast throws ClassCastException.
    switch (index) {
      case 0 :
        TicketUploadViewModel viewModel = ((TicketUploadFragment)arg).getViewModel();
        EventState.EventStateCanceled event = EventState.EventStateCanceled.NoPdfFile;
        viewModel.events.emit(event);
        return Unit.INSTANCE;
      case 1:
        ((ProfileHeaderFollowButtonsViewModel)arg).onFollowClicked();
        return Unit.INSTANCE;
      default:
        ((PayoutsActivity)arg).finish();
        return Unit.INSTANCE;

    }
  }
}
