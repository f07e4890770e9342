package social2;

import com.dallaza.feature.social.SocialActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import n4.X_2;

/**
 * Same behaviour as SocialActivityCloseAction: finish() runs only when navController.j() returns
 * false.
 */
public final class SocialActivityFinishAction implements Function0 {
  public final X_2 navController;

  public final SocialActivity activity;

  public SocialActivityFinishAction(SocialActivity activity, X_2 navController) {
      
    this.navController = navController;
    this.activity = activity;
  }

  // Closes the activity when navigation has nothing left to go back to.
  @Override
  public final Object invoke() {
    if(!navController.j()) {
        activity.finish();
      }
    return Unit.INSTANCE;
  }
}
