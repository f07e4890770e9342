/*
 * Deferred call that redraws the privacy settings list through
 * PrivacySettingsPageKt.PrivacySettingsList. It uses the enabled flag, five privacy entries, two
 * opt-in flags and the save action, all captured at construction. invoke type-checks its Integer
 * argument, passes on its Composer, and computes flags from 1 rather than from any stored value.
 */
package privacysettings;

import runtime.Composer;

import runtime.ComposerUtils;

import kotlin.Unit;

import social.SocialProfilePrivacy;

import tasks.Function2;

import tasks.SevenArgAction;

public final class ScreenContentInvoker implements Function2 {

    public final boolean enabled;
    public final SocialProfilePrivacy profileState;
    public final SocialProfilePrivacy friendsState;
    public final SocialProfilePrivacy ticketsState;
    public final SocialProfilePrivacy messagesState;
    public final SocialProfilePrivacy allowFollowersState;
    public final boolean emailOptIn;
    public final boolean notificationsOptIn;
    /**
     * Save action that receives the seven edited settings. StateChangeListener implements the same
     * interface.
     */
    public final SevenArgAction onSave;

    /**
     * The trailing changed value is not kept.
     */
    public ScreenContentInvoker(boolean enabled, SocialProfilePrivacy profileState, SocialProfilePrivacy friendsState, SocialProfilePrivacy ticketsState, SocialProfilePrivacy messagesState, SocialProfilePrivacy allowFollowersState, boolean emailOptIn, boolean notificationsOptIn, SevenArgAction onSave, int changed) {
        this.enabled = enabled;
        this.profileState = profileState;
        this.friendsState = friendsState;
        this.ticketsState = ticketsState;
        this.messagesState = messagesState;
        this.allowFollowersState = allowFollowersState;
        this.emailOptIn = emailOptIn;
        this.notificationsOptIn = notificationsOptIn;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The arguments follow the list's parameter order: the enabled flag, five privacy entries,
        // two opt-ins, the save action, then the Composer and flags.
        PrivacySettingsPageKt.PrivacySettingsList(this.enabled, this.profileState, this.friendsState, this.ticketsState, this.messagesState, this.allowFollowersState, this.emailOptIn, this.notificationsOptIn, this.onSave, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
