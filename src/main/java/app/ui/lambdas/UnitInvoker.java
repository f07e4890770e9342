/*
 * Callback with three bodies selected by kind. 0 invokes a Function1 with bacs.h_2.b_2.a. 1
 * collects descriptors from a z0_2's type-parameter serializers and returns v0_2.b of that list. 2
 * or any other value calls an EventOptions' onShareEventPress. Only kind 1 returns something other
 * than D_2.a.
 */
package app.ui.lambdas;

import Wu.D_2;

import app.event.alerts.EventOptions;

import Xw.L_2;
import Xw.v0_2;
import Xw.z0_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Merged lambda; {@code kind} selects which body runs.
 */
public final class UnitInvoker implements lv.a_2 {

    public final int kind;
    public final Object source;

    public UnitInvoker(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;
        Object captured = this.source;

        Object typeArgs;

        switch (k) {
            case 0: {
                Function1 callback = (Function1) captured;
                callback.invoke(com.stripe.android.paymentsheet.paymentdatacollection.bacs.h_2.b_2.a);
                typeArgs = D_2.a;
                break;
            }
            case 1: {
                z0_2 paramInfo = (z0_2) captured;
                L_2 checkResult = paramInfo.b;
                Tw.a_2[] serializers;
                ArrayList descriptors;
                // A null b and a null serializer array both lead to passing null. Otherwise the
                // list holds one descriptor per serializer in array order, so two serializers give
                // a two-element list.
                if (checkResult != null && (serializers = checkResult.typeParametersSerializers()) != null) {
                    descriptors = new ArrayList<>(serializers.length);
                    for (Tw.a_2 serializer : serializers) {
                        descriptors.add(serializer.getDescriptor());
                    }
                } else {
                    descriptors = null;
                }
                typeArgs = v0_2.b(descriptors);
                break;
            }
            default:
            // Values outside 0 to 2 also land here, so they too need captured to be an
            // EventOptions.
            case 2: {
                EventOptions options = (EventOptions) captured;
                options.onShareEventPress.invoke();
                typeArgs = D_2.a;
                break;
            }
        }

        return typeArgs;
    }
}
