/*
 * Click handler for the onboarding notification prompt: it records the click through the
 * onboarding tracker, then asks the platform for the notification posting permission through the
 * supplied launcher.
 */
package app.onboarding2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.activity.result.ActivityResultLauncher;

import app.tracking2.TrackingSinks;

public final class NotificationPromptClickAction implements Function0<Unit> {
    public final TrackingSinks appContainer;
    public final ActivityResultLauncher<String> permissionLauncher;

    public NotificationPromptClickAction(TrackingSinks appContainer, ActivityResultLauncher<String> permissionLauncher) {
        this.appContainer = appContainer;
        this.permissionLauncher = permissionLauncher;
    }

    @Override
    public final Unit invoke() {
        this.appContainer.getOnboarding().track(kotlin.collections.CollectionsKt.listOf("rudder_event"), "Onboarding Notifications Prompt Clicked", kotlin.collections.MapsKt.emptyMap());
        // The grant or denial reaches whatever callback was registered with this launcher, not
        // this class.
        this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        return Unit.INSTANCE;
    }
}
