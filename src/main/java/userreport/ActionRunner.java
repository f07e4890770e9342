/*
 * A no-argument action whose kind picks one of three effects. Kind 0 steps back in a NavController
 * and closes the report activity if nothing was popped. Kind 1 hands a TallaLorInfo to a callback,
 * and any other kind hands a social profile's username to a callback.
 */
package userreport;

import kotlin.Unit;

import com.dallaza.android.core.model.event.TallaLorInfo;
import com.dallaza.android.feature.userreport.compose.UserReportActivity;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavController;

import social.SocialProfileTileInfo;

import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UserReportActivity userReportActivity = (UserReportActivity) this.target;
                NavController navController = (NavController) this.argument;
                int i2 = UserReportActivity.DEFAULT_FLAG;
                // popBackStack returns false when nothing could be popped, and in that case
                // finishing the activity is the only way back.
                if (!navController.popBackStack()) {
                    userReportActivity.finish();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke((TallaLorInfo) this.argument);
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke(((SocialProfileTileInfo) this.argument).getUsername());
                return Unit.INSTANCE;
        }
    }
}
