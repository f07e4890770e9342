/*
 * Handles dismissal of the social sender sheet. It logs a dismissed event with the sender's
 * username, logged-in state and whether a viewer profile exists, then starts a NotNowClick
 * coroutine on the view model's scope using the IO dispatcher.
 */
package social2;

import kotlinx.coroutines.BuildersKt;

import app.analytics.events.SocialFollowAnalytics;

import androidx.lifecycle.ViewModelKt;

import com.dallaza.feature.social.SocialSenderBottomSheetActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.sender.popup.NotNowClick;
import app.sender.popup.SenderPopupViewModel;

public final class SocialSheetDismissAction implements Function0 {
  public final SocialSenderBottomSheetActivity activity;

  public SocialSheetDismissAction(SocialSenderBottomSheetActivity activity) {
      
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    SenderPopupViewModel viewModel = this.activity.getViewModel();
    SenderPopupViewModel.Sender sender = viewModel.state.getValue().sender;
    // Unlike SocialSheetAction, a missing sender does not stop logging; senderUsername is simply
    // logged as null.
    String username = sender != null ? sender.username : null;
    tracking.Trackers.Tracker analytics = viewModel.analytics.getTracker();
    Boolean loggedIn = viewModel.session.loggedInState().getValue();
    // True when the viewer state currently holds any value.
    boolean hasSocialProfile = viewModel.profiles.getViewerState().getValue() != null;
    Pair[] properties = new Pair[3];
    properties[0] = new Pair<>("senderUsername", username);
    properties[1] = new Pair<>("isLoggedIn", loggedIn);
    Boolean hasProfile = hasSocialProfile;
    properties[2] = new Pair<>("hasSocialProfile", hasProfile);
    Map map = kotlin.collections.MapsKt.mapOf(properties);
    analytics.invoke(kotlin.collections.CollectionsKt.listOf("rudder_event"), "Social Share Toast Dismissed", map);
    // The job is not stored, so each dismiss starts an independent NotNowClick.
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.getIo(), kotlinx.coroutines.CoroutineStart.DEFAULT,
        new NotNowClick(viewModel, null));
    return Unit.INSTANCE;
  }
}
