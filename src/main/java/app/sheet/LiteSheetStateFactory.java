package app.sheet;

import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity;

/**
 * Each invoke builds a new instance, and nothing is cached between calls.
 */
public final class LiteSheetStateFactory implements lv.a_2 {
    @Override
    public final Object invoke() {
        // The activity's static field is read before the result is built.
        int ignored = FinancialConnectionsSheetLiteActivity.e;
        return new com.stripe.android.financialconnections.lite.b_2.a_2();
    }
}
