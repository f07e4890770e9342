/*
 * Two composable callbacks in one class, chosen by kind. Kind 0 treats first and second as a
 * navigation controller and view model and composes the app-root scaffold. Any other kind treats
 * them as a profile name and avatar URL and composes the profile header title. The caller's
 * changed value is cast but not combined, and each branch passes fixed flags.
 */
package app.approot;

import navigation.NavHostController;

import runtime.Composer;
import runtime.ComposerUtils;

import app.profile3.ProfileHeaderTitleKt;

import stdlib.Unit;

import tasks.Function2;

public final class SwitchedContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchedContentLambda(Object first, int changedFlags, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0: {
                NavHostController navController = (NavHostController) first;
                AppRootViewModel viewModel = (AppRootViewModel) second;
                Composer c = (Composer) composer;
                ((Integer) flags).getClass();
                // Flags here come from the constant 7, while the header branch uses 1.
                AppRootComposables.AppRootScaffold(navController, viewModel, c, ComposerUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            default: {
                String profileName = (String) first;
                String profileAvatarUrl = (String) second;
                Composer c = (Composer) composer;
                ((Integer) flags).getClass();
                ProfileHeaderTitleKt.ProfileHeaderTitle(profileName, profileAvatarUrl, c, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
