package app.ui.lambdas;

import Wu.D_2;

/**
 * Merged lambda; every variant returns Unit.
 */
public final class UnitResultAction implements lv.a_2 {

    public final int kind;

    public UnitResultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;

        Object result;

        // Every kind, including values outside 0 and 1, yields the same D_2.a.
        switch (k) {
            case 0: {
                result = D_2.a;
                break;
            }
            default:
            case 1: {
                result = D_2.a;
                break;
            }
        }

        return result;
    }
}
