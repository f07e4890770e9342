/*
 * Implements e_2.a_2 and keeps the given d_2 instance as its only state.
 */
package app.sydania;

import com.stripe.android.stripe3ds2.views.d_2;
import com.stripe.android.stripe3ds2.views.e_2;

public final class DialogCallbackAdapter implements e_2.a_2 {
    public final d_2 target;

    public DialogCallbackAdapter(d_2 target) {
        this.target = target;
    }
}
