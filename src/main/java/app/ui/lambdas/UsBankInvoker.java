/*
 * Callback with three bodies selected by variant. 0 invokes a Function1 with bacs.h_2.c_2.a. 1
 * returns A0_2.b applied to a z0_2 and the array held by its j field. 2 or any other value calls r
 * on the h field of a com.stripe.android.ixretix.embedded.form.c_2. Variants 0 and 2 return D_2.a.
 */
package app.ui.lambdas;

import Wu.D_2;

import Xw.A0_2;
import Xw.z0_2;

import kotlin.jvm.functions.Function1;

/**
 * Merged lambda; {@code variant} selects which body runs.
 */
public final class UsBankInvoker implements lv.a_2 {

    public final int variant;
    public final Object captureField;

    public UsBankInvoker(Object captureField, int variant) {
        this.variant = variant;
        this.captureField = captureField;
    }

    @Override
    public final Object invoke() {
        int v = this.variant;
        Object ref = this.captureField;

        Object result;

        switch (v) {
            case 0: {
                Function1 usBankCallback = (Function1) ref;
                usBankCallback.invoke(com.stripe.android.paymentsheet.paymentdatacollection.bacs.h_2.c_2.a);
                result = D_2.a;
                break;
            }
            case 1: {
                z0_2 info = (z0_2) ref;
                Wu.j_2 paramTypesLazy = (Wu.j_2) info.j;
                // getValue runs on every invoke, and its result must be a Vw.f_2 array or the cast
                // throws.
                Vw.f_2[] paramTypes = (Vw.f_2[]) paramTypesLazy.getValue();
                result = A0_2.b(info, paramTypes);
                break;
            }
            // Any variant other than 0 and 1 reaches this branch and needs captureField to be that
            // c_2 type.
            default:
            case 2: {
                com.stripe.android.ixretix.embedded.form.c_2 manager = (com.stripe.android.ixretix.embedded.form.c_2) ref;
                manager.h.r(Xf.P_2.o_2.USBankAccount.b);
                result = D_2.a;
                break;
            }
        }

        return result;
    }
}
