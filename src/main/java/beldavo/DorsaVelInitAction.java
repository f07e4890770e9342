/*
 * Deferred callback that hands its captured activity and nav controller to
 * BeldaVoFlowPreparationActivity.finishIfNotReady when run.
 */
package beldavo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.dallaza.android.feature.valmevex.BeldaVoFlowPreparationActivity;

import androidx.navigation.NavHostController;

public final class DorsaVelInitAction implements Function0<Unit> {
    public final BeldaVoFlowPreparationActivity activity;
    /**
     * Captured at construction; the check uses this controller, not one looked up at call time.
     */
    public final NavHostController navController;

    public DorsaVelInitAction(BeldaVoFlowPreparationActivity beldaVoFlowPreparationActivity, NavHostController navController) {
        this.activity = beldaVoFlowPreparationActivity;
        this.navController = navController;
    }

    @Override
    public final Unit invoke() {
        BeldaVoFlowPreparationActivity activity = this.activity;
        NavHostController navController = this.navController;
        // Same body as DorsaVelStartAction and DorsaVelSetupAction.
        BeldaVoFlowPreparationActivity.finishIfNotReady(activity, navController);
        // Unit.INSTANCE satisfies Function0<Unit>; no other result is produced.
        return Unit.INSTANCE;
    }
}
