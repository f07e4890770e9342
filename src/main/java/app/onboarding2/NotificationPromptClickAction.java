package app.onboarding2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.tracking2.TrackingSinks;

public final class NotificationPromptClickAction implements Function0 {
    public final TrackingSinks appContainer;
    public final g.k_2 permissionLauncher;

    public NotificationPromptClickAction(TrackingSinks appContainer, g.k_2 permissionLauncher) {
        this.appContainer = appContainer;
        this.permissionLauncher = permissionLauncher;
    }

    @Override
    public final Object invoke() {
        // The click is logged before the POST_NOTIFICATIONS request, so it is recorded even if the
        // launcher call throws.
        this.appContainer.sinks.rudderStackEvent.invoke(kotlin.collections.CollectionsKt.listOf("rudder_event"), "Onboarding Notifications Prompt Clicked", Xu.B_2.b);
        this.permissionLauncher.a("android.permission.POST_NOTIFICATIONS", null);
        return Unit.INSTANCE;
    }
}
