/*
 * Records the App prompt type in the dependencies' cache each time it is called and returns Unit,
 * with no check made beforehand.
 */
package app.onboarding;

import lang.Unit;

import java.util.concurrent.Callable;

import prompts.AppPermissionType;

public final class RequestAppPromptCallable implements Callable {
    public final OnboardingDependencies dependencies;

    public RequestAppPromptCallable(OnboardingDependencies onboardingDependencies) {
        this.dependencies = onboardingDependencies;
    }

    @Override
    public final Object call() {
        this.dependencies.cache.add(AppPermissionType.App);
        return Unit.INSTANCE;
    }
}
