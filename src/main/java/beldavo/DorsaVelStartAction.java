package beldavo;

import Wu.D_2;

import com.dallaza.android.feature.valmevex.BeldaVoFlowPreparationActivity;

import n4.X_2;

/**
 * Keeps the activity and nav controller so that finishIfNotReady runs only when invoke() is
 * called, not at construction.
 */
public final class DorsaVelStartAction implements lv.a_2 {
    public final BeldaVoFlowPreparationActivity activity;
    public final X_2 navController;

    public DorsaVelStartAction(BeldaVoFlowPreparationActivity beldaVoFlowPreparationActivity, X_2 navController) {
        this.activity = beldaVoFlowPreparationActivity;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        BeldaVoFlowPreparationActivity activity = this.activity;
        X_2 navController = this.navController;
        // Same body as DorsaVelInitAction and DorsaVelSetupAction.
        BeldaVoFlowPreparationActivity.finishIfNotReady(activity, navController);
        return D_2.a;
    }
}
