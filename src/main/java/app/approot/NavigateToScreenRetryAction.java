/*
 * Runs the tab-selection side effects before navigating. Tickets triggers the view model's badge
 * check, Account its account-tab hook, and any other screen navigates straight away. The route
 * comes from the screen itself and is passed with a new NavActionHandler on the stored controller.
 * The behaviour matches NavigateToScreenAction step for step.
 */
package app.approot;

import com.dallaza.android.core.ui.navigation.AppRootScreen;

import java.util.List;

import navigation.NavHostController;

import stdlib.Unit;

import tasks.Function0;

public final class NavigateToScreenRetryAction implements Function0 {
    public final AppRootScreen screen;
    public final AppRootViewModel viewModel;
    public final NavHostController navController;

    public NavigateToScreenRetryAction(AppRootScreen screen, AppRootViewModel viewModel, NavHostController navController) {
        this.screen = screen;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        if (screen instanceof AppRootScreen.Tickets) {
            viewModel.checkIfTicketsBadgeShouldBeRemoved();
        }
        if (screen instanceof AppRootScreen.Account) {
            viewModel.onAccountTabSelected();
        }
        String route = screen.getRoute();
        List<AppRootScreen> screens = AppRootComposables.screens;
        navController.navigate(new NavActionHandler(navController, 0), route);
        return Unit.INSTANCE;
    }
}
