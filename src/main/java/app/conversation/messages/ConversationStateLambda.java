/*
 * One Function1 class serves two callbacks, chosen by the variant number given at construction,
 * with target holding the object each case acts on. Variant 0 reloads the conversation when it
 * receives true. Any other variant reads the OTP view model's current focus state and yields its
 * dismiss result, but only when the input is true.
 */
package app.conversation.messages;

import common.Unit;

import com.dallaza.android.feature.conversations.ui.detail.ConversationFragment;

import kotlin.jvm.functions.Function1;

import app.otp.DismissResult;
import app.otp.FocusState;
import app.otp.OtpViewModel;

public final class ConversationStateLambda implements Function1 {
    /**
     * 0 selects the conversation-reload case, and every other value selects the OTP case.
     */
    public final int variant;
    /**
     * Its runtime type must match the variant, a ConversationFragment for 0 and an OtpViewModel
     * otherwise, or the cast in invoke throws.
     */
    public final Object target;

    public ConversationStateLambda(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        DismissResult dismissResult;
        switch (this.variant) {
            case 0:
                // A false input does nothing. A null input throws on unboxing.
                if ((Boolean) obj) {
                    ((ConversationFragment) this.target).getConversationViewModel().loadConversation();
                }
                return Unit.INSTANCE;
            default:
                OtpViewModel otpViewModel = (OtpViewModel) this.target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                dismissResult = ((FocusState) otpViewModel.focusState.getValue()).getDismissResult();
                // Yields null when the flag is false or there is no dismiss result, and the result
                // itself otherwise.
                return (dismissResult == null || !booleanValue) ? null : dismissResult;
        }
    }
}
