package app.tickets;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dallaza.android.core.model.id.ID;

public final class CaptureIdLambda implements Function2 {
    public final int $$changed;
    public final int $dialogType;
    public final ID $eventId;
    public final String $message;
    public final Function0 $onDialogDismiss;
    public final Function2 $onPositiveButtonSubmitButtonClick;
    public final ID $recipientId;
    public final String $recipientImage;

    public CaptureIdLambda(int dialogType, String recipientImage, ID recipientId, String message, ID eventId, Function2 onPositiveButtonSubmitButtonClick, Function0 onDialogDismiss, int changed) {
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
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ConfirmDialogKt.ConfirmDialog(this.$dialogType, this.$recipientImage, this.$recipientId, this.$message, this.$eventId, this.$onPositiveButtonSubmitButtonClick, this.$onDialogDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
