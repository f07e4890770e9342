/*
 * Callback that clears a state and then launches the phone verification screen through an activity
 * launcher, using the Import kind.
 */
package app.ticket;

import com.dallaza.android.feature.userdetails.verification.phone.PhoneVerificationActivity;

import result.ActivityLauncher;

import runtime.MutableState;

import app.userdetails.intents.AppContextHolder;

import app.navigation.ActiveEventStrings;

import lang.Unit;

import tasks.Function0;

public final class OpenPhoneVerificationAction implements Function0 {
    public final ActivityLauncher activityLauncher;
    public final MutableState flagState;
    /**
     * Declared as ActiveEventStrings but cast to AppContextHolder when used, so the object passed
     * must also be an AppContextHolder or invoke throws ClassCastException.
     */
    public final ActiveEventStrings userSession;

    public OpenPhoneVerificationAction(ActivityLauncher activityLauncher, ActiveEventStrings activeEventStrings, MutableState mutableState) {
        this.activityLauncher = activityLauncher;
        this.userSession = activeEventStrings;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        // The state is cleared before the launch, so it is already null even if the launch throws.
        this.flagState.setValue((Object) null);
        this.activityLauncher.launch(PhoneVerificationActivity.Companion.createIntent(((AppContextHolder) this.userSession).context, ActiveEventStrings.Kind.Import), null);
        return Unit.INSTANCE;
    }
}
