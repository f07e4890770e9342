/*
 * A no-argument callback whose behaviour depends on kind. For kind 0, target is the sender
 * bottom-sheet activity: it logs a follow-click event for the current sender and starts a
 * FollowClick coroutine, cancelling any unfinished one. For any other kind, target is a
 * one-argument function and is invoked with false.
 */
package social2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import app.analytics.events.SocialFollowAnalytics;

import androidx.lifecycle.ViewModelKt;

import com.dallaza.feature.social.SocialSenderBottomSheetActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.sender.popup.FollowClick;
import app.sender.popup.SenderPopupViewModel;

public final class SocialSheetAction implements Function0 {
  /**
   * Chooses the branch in invoke. Only 0 has its own case; every other value falls to default.
   */
  public final int kind;

  public final Object target;

  public SocialSheetAction(Object target, int kind) {
      
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch(kind) {
      case 0: {
        SocialSenderBottomSheetActivity activity = (SocialSenderBottomSheetActivity) target;
        SenderPopupViewModel viewModel = activity.getViewModel();
        SenderPopupViewModel.Sender sender = viewModel.state.getValue().sender;
        // With no sender in the current state, nothing is logged or launched.
        if(sender != null) {
            String username = sender.username;
            tracking.Trackers.Tracker analytics = viewModel.analytics.getTracker();
            Boolean loggedIn = viewModel.session.loggedInState().getValue();
            // True when the viewer state currently holds any value.
            boolean hasSocialProfile = viewModel.profiles.getViewerState().getValue() != null;
            // The event carries three properties: senderUsername, isLoggedIn and hasSocialProfile.
            Pair[] properties = new Pair[3];
            properties[0] = new Pair<>("senderUsername", username);
            properties[1] = new Pair<>("isLoggedIn", loggedIn);
            Boolean hasProfile = hasSocialProfile;
            properties[2] = new Pair<>("hasSocialProfile", hasProfile);
            Map map = kotlin.collections.MapsKt.mapOf(properties);
            analytics.invoke(kotlin.collections.CollectionsKt.listOf("rudder_event"), "Social Share Toast Follow Clicked", map);
            // Cancels a follow request that is still running before starting a new one.
            Job followJob = viewModel.followJob;
            if(followJob != null) {
                followJob.cancel(null);
              }
            // The new job is stored, so the next click can cancel it.
            viewModel.followJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.getIo(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new FollowClick(viewModel, sender, null));
          }
        return Unit.INSTANCE;
      }
      default: {
        ((Function1) target).invoke(Boolean.FALSE);
        return Unit.INSTANCE;
      }
    }
  }
}
