package app.order;

import tasks.Function2;

import ui3.OnboardingViewModel;
import ui3.WindowPlaceholder;
import ui3.WindowValue;

/**
 * Recomposition-free ordering: values that are neither placeholders nor onboarding models sort
 * before those that are.
 */
public final class ItemOrderComparator implements Function2 {

    // Placeholder and onboarding values are ordered after all other values.
    @Override
    public final Object invoke(Object o, Object o1) {
        WindowValue p0 = (WindowValue) o;
        WindowValue p1 = (WindowValue) o1;
        // Returns 0 when both or neither value is a placeholder or onboarding model, -1 when only
        // p1 is, and 1 when only p0 is.
        return !(p0 instanceof WindowPlaceholder) && !(p0 instanceof OnboardingViewModel)
                ? !(p1 instanceof WindowPlaceholder) && !(p1 instanceof OnboardingViewModel) ? 0 : -1
                : !(p1 instanceof WindowPlaceholder) && !(p1 instanceof OnboardingViewModel) ? 1 : 0;
    }
}
