/*
 * Composable callback that draws the profile screen from the stored view model, content callback
 * and actions, always with flags from updateChangedFlags(1). The changed value passed to invoke is
 * only cast to Integer, so a non-Integer value there throws.
 */
package app.profile;

import runtime.Composer;
import runtime.ComposerUtils;

import stdlib.Unit;

import tasks.Function0;
import tasks.Function2;

public final class SheetContentLambda implements Function2 {
    public final ProfileViewModel viewModel;
    public final Function0 content;
    public final EditProfileActions state;

    public SheetContentLambda(ProfileViewModel viewModel, Function0 content, EditProfileActions state, int changedFlags) {
        this.viewModel = viewModel;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        Composer c = (Composer) value;
        ((Integer) flags).getClass();
        ProfileComposables.profileScreen(viewModel, content, state, c, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
