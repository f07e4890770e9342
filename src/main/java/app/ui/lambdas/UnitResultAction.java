package app.ui.lambdas;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Merged lambda; every variant returns Unit.
 */
public final class UnitResultAction implements Function0 {

    public final int kind;

    public UnitResultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;

        Object result;

        // Every kind, including values outside 0 and 1, yields the same Unit.INSTANCE.
        switch (k) {
            case 0: {
                result = Unit.INSTANCE;
                break;
            }
            default:
            case 1: {
                result = Unit.INSTANCE;
                break;
            }
        }

        return result;
    }
}
