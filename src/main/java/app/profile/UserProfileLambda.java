/*
 * Stores every argument of the profile column composable: modifier, user details, styling, title,
 * and the edit and logout action holders. Calling it replays the call with the given Composer.
 */
package app.profile;

import com.dallaza.android.core.model.UserDetails;

import runtime.Composer;
import runtime.ComposerUtils;

import stdlib.Unit;

import tasks.Function2;

public final class UserProfileLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final UserDetails user;
    public final transfers.TransferStatus styling;
    public final String title;
    public final EditProfileActions onEdit;
    public final EditProfileDialogActions onLogout;
    public final int changedFlags;
    /**
     * Passed through unchanged as the last argument, unlike changedFlags, which is adjusted.
     */
    public final int defaultFlags;

    public UserProfileLambda(androidx.compose.ui.Modifier modifier, UserDetails user, transfers.TransferStatus styling, String title, EditProfileActions onEdit, EditProfileDialogActions onLogout, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.user = user;
        this.styling = styling;
        this.title = title;
        this.onEdit = onEdit;
        this.onLogout = onLogout;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // Bit 0 is set before updating; for example, a stored changedFlags of 0 becomes 1, and 1
        // stays 1.
        int flags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        ProfileComposables.profileColumn(this.modifier, this.user, this.styling, this.title, this.onEdit, this.onLogout, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
