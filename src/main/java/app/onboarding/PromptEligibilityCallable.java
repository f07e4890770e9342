/*
 * Decides whether the app prompt should be shown, returning true only when the user is logged out
 * and the cache has not marked the prompt as seen.
 */
package app.onboarding;

import java.util.concurrent.Callable;

import app.permissions.AppPermissionType;

public final class PromptEligibilityCallable implements Callable {
    public final OnboardingDependencies dependencies;

    public PromptEligibilityCallable(OnboardingDependencies onboardingDependencies) {
        this.dependencies = onboardingDependencies;
    }

    @Override
    public final Object call() {
        OnboardingDependencies onboardingDependencies = this.dependencies;
        boolean cached = onboardingDependencies.getCache().isSeen(AppPermissionType.App);
        // The value is unboxed directly, so a null logged-in state throws NullPointerException.
        Boolean bool = onboardingDependencies.getUserManager().loggedInState().getValue();
        return Boolean.valueOf(!bool.booleanValue() && !cached);
    }
}
