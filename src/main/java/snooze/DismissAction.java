/*
 * Function0 callback that closes the snooze bottom sheet by calling dismiss on the fragment held
 * since construction, then returns Unit so it fits Kotlin lambda slots.
 */
package snooze;

import com.dallaza.android.feature.conversations.ui.snooze.SnoozeConversationBottomsheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final SnoozeConversationBottomsheetFragment fragment;

    public DismissAction(SnoozeConversationBottomsheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SnoozeConversationBottomsheetFragment target = fragment;
        target.dismiss();
        return Unit.INSTANCE;
    }
}
