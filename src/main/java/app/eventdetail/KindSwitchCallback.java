/*
 * Dispatches a single-argument call on kind. Kind 0 forwards a Boolean to a wrapped callback, and
 * kind 1 stores a ListType into a BaseCheck's listType holder. Any other kind sets an n0_2 holder
 * to true and ignores the argument.
 */
package app.eventdetail;

import L0.n0_2;

import compose.BaseCheck;

import payments.ListType;

import Wu.D_2;

import kotlin.jvm.functions.Function1;

/** Backs several one-argument callbacks; {@code kind} selects which one runs. */
public final class KindSwitchCallback implements Function1 {
    public final int kind;
    public final Object target;

    public KindSwitchCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.target;
                ((Boolean) obj).booleanValue();
                function1.invoke(obj);
                break;
            case 1:
                BaseCheck baseCheck = (BaseCheck) this.target;
                ListType listType = (ListType) obj;
                baseCheck.listType.setValue(listType);
                break;
            default:
                ((n0_2) this.target).setValue(Boolean.TRUE);
                break;
        }
        return D_2.a;
    }
}
