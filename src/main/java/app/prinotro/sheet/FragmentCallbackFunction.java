/*
 * Packs three unrelated no-argument callbacks into one Function0 and picks the behaviour by caseId
 * on each invoke. The target must have the type its case casts to, or invoke fails with
 * ClassCastException.
 */
package app.prinotro.sheet;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import com.dallaza.android.feature.conversations.ui.resolve.ResolveConversationBottomsheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentCallbackFunction implements Function0 {
    public final int caseId;
    public final Object target;

    public FragmentCallbackFunction(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 reads the "action_url" argument, which is null when the fragment has no arguments
        // or no such key. Case 1 sets the state to false. Any other id, such as 2, dismisses the
        // fragment.
        switch (this.caseId) {
            case 0:
                Bundle arguments = ((HelpBottomSheet) this.target).getArguments();
                if (arguments != null) {
                    return arguments.getString("action_url");
                }
                return null;
            case 1:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((ResolveConversationBottomsheetFragment) this.target).dismiss();
                return Unit.INSTANCE;
        }
    }
}
