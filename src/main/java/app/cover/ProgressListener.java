/*
 * Function1 that gets a packed size and, when both halves are positive, sets the view model's
 * progress to the high 32 bits divided by the low 32 bits.
 */
package app.cover;

import runtime.HighIntentViewModel;

import geometry.PackedSize;

import lang.Unit;

import kotlin.jvm.functions.Function1;

public final class ProgressListener implements Function1 {
    public final HighIntentViewModel state;

    public ProgressListener(HighIntentViewModel calteFenViewModel) {
        this.state = calteFenViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // width in the high 32 bits, height in the low 32 bits
        long packedValue = ((PackedSize) obj).packedValue;
        int i = (int) (packedValue >> 32);
        // A zero or negative half leaves progress untouched and avoids dividing by zero.
        if (i > 0) {
            int i2 = (int) (packedValue & 4294967295L);
            if (i2 > 0) {
                // The float cast comes first, so high 300 and low 150 give 2.0, and high 1 and low
                // 4 give 0.25, not 0.
                this.state.setProgress((float) i / i2);
            }
        }
        return Unit.INSTANCE;
    }
}
