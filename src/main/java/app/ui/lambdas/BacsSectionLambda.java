/*
 * Two-argument callback with two bodies selected by kind. 0 passes a FollowRequestsViewModel, a
 * Function1 and a modifier to bacs.f_2.b. Any other value passes an error message and two lv.a_2
 * actions to ErrorScreenKt.ErrorScreen. Both bodies cast the first argument to L0.h_2 and need an
 * Integer second argument.
 */
package app.ui.lambdas;

import L0.L0_2;

import Wu.D_2;

import app.ui.error.ErrorScreenKt;

import kotlin.jvm.functions.Function1;

/**
 * Merged composable lambda; {@code kind} selects which screen is rendered.
 */
public final class BacsSectionLambda implements lv.o_2 {

    public final int kind;

    public final Object payload;

    /**
     * Declared as Wu.g_2 but cast to Function1 for kind 0 and to lv.a_2 otherwise, so the stored
     * object must match the kind.
     */
    public final Wu.g_2 callback;

    public final Object content;

    /**
     * kind is the second parameter, and the captures follow as callback, payload, content, which
     * is not the field order.
     */
    public BacsSectionLambda(int unused, int kind, Wu.g_2 callback, Object payload, Object content) {
        this.kind = kind;
        this.payload = payload;
        this.callback = callback;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2) {

        switch (this.kind) {
            default:
                {
                    String errorMessage = (String) this.payload;
                    lv.a_2 retry = (lv.a_2) this.callback;
                    lv.a_2 dismiss = (lv.a_2) this.content;

                    L0.h_2 composer = (L0.h_2) o;
                    ((Integer) (Object) o2).intValue();
                    int _changed = L0_2.a(1);
                    // ErrorScreen takes the computed int and the composer before the message,
                    // retry and dismiss.
                    ErrorScreenKt.ErrorScreen(_changed, composer, errorMessage, retry, dismiss);
                    break;
                }
            case 0: {
                FollowRequestsViewModel viewModel = (FollowRequestsViewModel) this.payload;
                Function1 onAction = (Function1) this.callback;
                androidx.compose.ui.d_2 modifier = (androidx.compose.ui.d_2) this.content;

                L0.h_2 composer = (L0.h_2) o;
                ((Integer) (Object) o2).intValue();
                int _changed = L0_2.a(1);
                com.stripe.android.paymentsheet.paymentdatacollection.bacs.f_2.b(viewModel, onAction, modifier, composer, _changed);
                break;
            }
        }

        return D_2.a;
    }
}
