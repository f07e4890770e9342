/*
 * Stores every argument of a ConfirmDialogKt.ConfirmDialog call so that invoke can replay it with
 * a new L0.h_2 and return Wu.D_2.a. The callbacks are the lv.o_2 and lv.a_2 fields, passed on
 * unchanged. The second invoke argument is only cast to Integer.
 */
package app.tickets;

import L0.L0_2;

import com.dallaza.android.core.model.id.ID;

public final class CaptureIdLambda implements lv.o_2 {
    public final int $$changed;
    public final int $dialogType;
    public final ID $eventId;
    public final String $message;
    public final lv.a_2 $onDialogDismiss;
    public final lv.o_2 $onPositiveButtonSubmitButtonClick;
    public final ID $recipientId;
    public final String $recipientImage;

    public CaptureIdLambda(int dialogType, String recipientImage, ID recipientId, String message, ID eventId, lv.o_2 onPositiveButtonSubmitButtonClick, lv.a_2 onDialogDismiss, int changed) {
        this.$dialogType = dialogType;
        this.$recipientImage = recipientImage;
        this.$recipientId = recipientId;
        this.$message = message;
        this.$eventId = eventId;
        this.$onPositiveButtonSubmitButtonClick = onPositiveButtonSubmitButtonClick;
        this.$onDialogDismiss = onDialogDismiss;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L0.h_2 composer = (L0.h_2) composerArg;
        ((Integer) changedArg).intValue();
        // Argument order must match ConfirmDialog. recipientId and eventId are both IDs, so
        // swapping them would still compile. The changed value is ORed with 1, so 2 becomes 3.
        ConfirmDialogKt.ConfirmDialog(this.$dialogType, this.$recipientImage, this.$recipientId, this.$message, this.$eventId, this.$onPositiveButtonSubmitButtonClick, this.$onDialogDismiss, composer, L0_2.a(this.$$changed | 1));
        return Wu.D_2.a;
    }
}
