/*
 * Runs one of three actions picked by the index given at construction, with the stored owner cast
 * to what that action needs. Index 0 sets a Compose MutableState to true. Index 1 starts an
 * unfollow for a profile header. Any other index posts a finish event to a HelpViewModel. Each
 * branch returns Unit.
 */
package app.sell.integrity;

import androidx.compose.runtime.MutableState;

import Hw.g_2;

import androidx.lifecycle.ViewModelKt;

import app.profile3.ProfileHeaderFollowButtonsViewModel;
import app.profile3.UnfollowCoroutine;

import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadFragment$UploadContent;

import app.help2.HelpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {

  public final int index;

  public final Object owner;

  public ActionRunner(Object owner, int runnerType) {
    this.index = runnerType;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    int i = this.index;
    Object obj = this.owner;
    switch(i) {
      case 0:
        TicketUploadFragment$UploadContent.setBooleanValue((MutableState) obj, true);
        return Unit.INSTANCE;
      case 1 :
        ProfileHeaderFollowButtonsViewModel ProfileHeaderFollowButtonsViewModel = (ProfileHeaderFollowButtonsViewModel) obj;
        Object value = ProfileHeaderFollowButtonsViewModel.state.getValue();
        ProfileHeaderFollowButtonsViewModel.ViewState.Following following;
        // Only a Following view state carries the user to unfollow; for any other state this
        // branch does nothing.
        if (value instanceof ProfileHeaderFollowButtonsViewModel.ViewState.Following) {
          following = (ProfileHeaderFollowButtonsViewModel.ViewState.Following) value;
        } else {
          following = null;
        }
        if (following != null) {
          // The id is taken from the state at the moment of the call, not when the runner was
          // built.
          String userId = following.user.id;
          g_2.c(ViewModelKt.getViewModelScope(ProfileHeaderFollowButtonsViewModel), ProfileHeaderFollowButtonsViewModel.dispatchers.dispatcher, null, new UnfollowCoroutine(ProfileHeaderFollowButtonsViewModel, userId, null), 2);
        }
        return Unit.INSTANCE;

      default:
        HelpViewModel HelpViewModel = (HelpViewModel) obj;
        // The posted payload is just Unit, so finishEvent carries no data here.
        HelpViewModel.finishEvent.postEvent(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
