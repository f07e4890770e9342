/*
 * One-argument function doing one of two things chosen by kind.
 */
package app.upload2;

import com.dallaza.android.feature.sell.flow.upload.ticket_transfer.upload_screenshot.TransferOnlyScreenshotUploadFragment;

import d1.J_2;

import io.intercom.android.sdk.survey.QuestionState;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketContentScreenKt;

import app.snackbar.ErrorSnackbars;

import app.text.StringResource;

import kotlin.jvm.functions.Function1;

import Wu.D_2;

public final class ScreenshotLambda implements Function1 {
    public final int kind;
    public final Object owner;

    public ScreenshotLambda(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 0) {
            // A nonzero kind forwards the stored QuestionState and the J_2 argument to
            // CreateTicketContentScreenKt.c and returns its result.
            return CreateTicketContentScreenKt.c((QuestionState) this.owner, (J_2) obj);
        }
        // Kind 0 requires a Boolean argument but ignores its value, passing the stored upload
        // fragment and a StringResource with a fixed resource id to ErrorSnackbars.show.
        TransferOnlyScreenshotUploadFragment fragment = (TransferOnlyScreenshotUploadFragment) this.owner;
        ((Boolean) obj).getClass();
        tv.l<Object>[] properties = TransferOnlyScreenshotUploadFragment.propertyDelegates;
        ErrorSnackbars.show(fragment, new StringResource(2132017896));
        return D_2.a;
    }
}
