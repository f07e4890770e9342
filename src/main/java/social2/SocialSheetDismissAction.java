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
import senderpopup.PopupViewModel;

/**
 * Unlike the follow path, this tracks and starts NotNowClick even with no sender; senderUsername
 * is then null.
 */
public final class SocialSheetDismissAction implements Function0 {
  public final SocialSenderBottomSheetActivity activity;

  public SocialSheetDismissAction(SocialSenderBottomSheetActivity activity) {
      
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    PopupViewModel viewModel = this.activity.getViewModel();
    PopupViewModel.Sender sender = ((PopupViewModel.UiState) viewModel.state.getValue()).sender;
    String username = sender != null ? sender.username : null;
    SocialFollowAnalytics analytics = viewModel.analytics.social;
    // The value goes into the map as it is, null included.
    Boolean loggedIn = (Boolean) viewModel.session.loggedIn().getValue();
    boolean hasSocialProfile = viewModel.profiles.socialProfile().getValue() != null;
    Pair[] properties = new Pair[3];
    properties[0] = new Pair<>("senderUsername", username);
    properties[1] = new Pair<>("isLoggedIn", loggedIn);
    Boolean hasProfile = hasSocialProfile;
    properties[2] = new Pair<>("hasSocialProfile", hasProfile);
    Map map = Xu.K_2.g(properties);
    analytics.track.invoke(kotlin.collections.CollectionsKt.listOf("rudder_event"), "Social Share Toast Dismissed", map);
    // The job is not kept, so repeated dismissals each start their own request.
    BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, null,
        new NotNowClick(viewModel, null), 2, null);
    return Unit.INSTANCE;
  }
}
