/*
 * Action keyed by kind that works on a target of the matching type. Kind 0 finishes the listing
 * activity and kind 1 closes a verification flow. Kind 2 returns the result of a conversation
 * screen function. Any other kind finishes a KycActivity and returns true.
 */
package app.editlisting;

import app.verification.VerificationFlow;

import com.dallaza.android.feature.edit_listing.ListingManagementActivity;
import com.dallaza.android.feature.userdetails.verification.kyc.KycActivity;

import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

import lang.Unit;

public final class ActivityFinishAction implements tasks.Function0 {
    public final int kind;
    public final Object target;

    public ActivityFinishAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ListingManagementActivity) obj).finish();
                return Unit.INSTANCE;
            case 1:
                // The flow's state is cleared before onClose and the navigator's close run, so
                // both of those already see the cleared state.
                VerificationFlow verificationFlow = (VerificationFlow) obj;
                verificationFlow.clear();
                verificationFlow.onClose.invoke();
                verificationFlow.navigator.close();
                return Unit.INSTANCE;
            case 2:
                return ConversationScreenKt.b0((ConversationViewModel) obj);
            default:
                // This branch returns Boolean.TRUE rather than Unit, so callers of this kind
                // receive a boolean.
                int i2 = KycActivity.defaultIndex;
                ((KycActivity) obj).finish();
                return Boolean.TRUE;
        }
    }
}
