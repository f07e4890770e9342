package session.factory;

import kotlin.jvm.functions.Function0;

import n4.K_2;

import ui.attrs.ApiConfig;

public final class SwitchSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchSupplier(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override // Function0
    public final Object invoke() {
        // kind 0 reads ApiConfig.value from the supplied target. Every other kind reads K_2.e
        // instead.
        int i10 = this.kind;
        Object obj = this.target;
        switch (i10) {
            case 0:
                return ((ApiConfig) ((javax.inject.Provider) obj).get()).value;
            default:
                String e = ((K_2) obj).e;
                Ew.l result;
                // Returns null when e is null; otherwise e is wrapped in an Ew.l with 0.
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
