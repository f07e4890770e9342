package social2;

import com.dallaza.feature.social.SocialActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

/**
 * Same behaviour as SocialActivityFinishAction: finish() runs only when navController.popBackStack() returns
 * false.
 */
public final class SocialActivityCloseAction implements Function0<Unit> {
  public final NavHostController navController;

  public final SocialActivity activity;

  public SocialActivityCloseAction(SocialActivity activity, NavHostController navController) {
      
    this.navController = navController;
    this.activity = activity;
  }

  // Closes the activity when navigation has nothing left to go back to.
  @Override
  public final Unit invoke() {
    if(!navController.popBackStack()) {
        activity.finish();
      }
    return Unit.INSTANCE;
  }
}
