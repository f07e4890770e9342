/*
 * Dialog click listener that confirms the stored JsResult whichever button was pressed; a null
 * result is skipped.
 */
package app.payment.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultConfirmListener implements DialogInterface.OnClickListener {
    public final JsResult jsResult;

    public JsResultConfirmListener(JsResult jsResult) {
        this.jsResult = jsResult;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        JsResult jsResult = this.jsResult;
        if (jsResult != null) {
            jsResult.confirm();
        }
    }
}
