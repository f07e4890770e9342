/*
 * Composable callback that, when called with a Composer, draws the app-root bottom bar for the
 * stored navigation controller and view model, then returns Unit.
 */
package app.approot;

import navigation.NavHostController;

import runtime.Composer;
import runtime.ComposerUtils;

import stdlib.Unit;

import tasks.Function2;

public final class AppRootContentLambda implements Function2 {
    public final NavHostController navController;
    public final AppRootViewModel viewModel;

    public AppRootContentLambda(NavHostController navController, AppRootViewModel viewModel, int changed) {
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The flags passed on always come from the constant 1, whatever changed value the caller
        // supplies.
        int flags = ComposerUtils.updateChangedFlags(1);
        AppRootComposables.AppRootBottomBar(this.navController, this.viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
