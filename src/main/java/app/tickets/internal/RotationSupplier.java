/*
 * Variant 0 calls runIfInactive on a GuardedCallback. Any other variant returns the current
 * rotation of a DisplayTracker's display.
 */
package app.tickets.internal;

import android.view.Display;

import display.DisplayTracker;

public final class RotationSupplier implements tasks.Function0 {
    // Selects which of the bundled actions invoke() runs.
    public final int variant;
    public final Object target;

    public RotationSupplier(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((GuardedCallback) this.target).runIfInactive();
                return common.Unit.INSTANCE;
            default:
                // Takes the display holder's current value and casts it to android.view.Display,
                // then boxes its getRotation() as an Integer.
                Object value = ((DisplayTracker) this.target).display.getValue();
                return Integer.valueOf(((Display) value).getRotation());
        }
    }
}
