/*
 * Returns one of two values chosen by kind. For 0 it returns the value field of the ApiConfig got
 * from a Vu.a_2 target; otherwise it returns an Ew.l built from the String e of an n4.K_2 target.
 */
package session.factory;

import n4.K_2;

import ui.attrs.ApiConfig;

public final class SwitchSupplier implements lv.a_2 {
    public final int kind;
    public final Object target;

    public SwitchSupplier(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override // lv.a_2
    public final Object invoke() {
        int i10 = this.kind;
        Object obj = this.target;
        switch (i10) {
            case 0:
                return ((ApiConfig) ((Vu.a_2) obj).get()).value;
            default:
                String e = ((K_2) obj).e;
                Ew.l result;
                // A null e gives null; a non-null e is passed to Ew.l with 0.
                if (e != null) {
                    Ew.o_2[] values = Ew.o_2.$VALUES;
                    result = new Ew.l(e, 0);
                } else {
                    result = null;
                }
                return result;
        }
    }
}
