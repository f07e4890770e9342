/*
 * Finishes the given Stripe FinancialConnectionsSheetLiteActivity when any button of a dialog is
 * clicked.
 */
package app.sheet;

import android.content.DialogInterface;

import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {

    public final FinancialConnectionsSheetLiteActivity activity;

    public FinishOnClickListener(final FinancialConnectionsSheetLiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The dialog itself is not dismissed here; which button was pressed is ignored, and the
        // activity is finished.
        activity.finish();
    }
}
