/*
 * Callback whose result type depends on kind. 0 calls p().g(...) on a
 * BacsMandateConfirmationActivity and returns D_2.a. Any other value returns a DisplayMetrics
 * filled from a DisplayHolder's display.
 */
package app.ui.lambdas;

import Wu.D_2;

import android.util.DisplayMetrics;
import android.view.Display;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;

import device.DisplayHolder;

/**
 * Merged lambda; {@code kind} selects which body runs.
 */
public final class ActivityOrMetricsAction implements lv.a_2 {

    /**
     * 0 needs target to be a BacsMandateConfirmationActivity; every other value needs a
     * DisplayHolder.
     */
    public final int kind;
    public final Object target;

    public ActivityOrMetricsAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;
        Object o = this.target;

        Object result;

        switch (k) {
            case 0: {
                BacsMandateConfirmationActivity activity = (BacsMandateConfirmationActivity) o;
                int ignored = BacsMandateConfirmationActivity.d;
                activity.p().g(com.stripe.android.paymentsheet.paymentdatacollection.bacs.h_2.a_2.a);
                result = D_2.a;
                break;
            }
            default:
            case 1: {
                DisplayHolder holder = (DisplayHolder) o;
                // A new DisplayMetrics is made on each call, so each caller gets its own object.
                // getRealMetrics fills it with the full display size, including system decoration
                // areas.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                Display display = (Display) holder.display.getValue();
                display.getRealMetrics(displayMetrics);
                result = displayMetrics;
                break;
            }
        }

        return result;
    }
}
