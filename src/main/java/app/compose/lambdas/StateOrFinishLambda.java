/*
 * Runs one of two actions on a single target, chosen by variant: 0 writes true into a
 * MutableState, and any other value finishes the activity that hosts a StartConversationFragment.
 */
package app.compose.lambdas;

import com.dallaza.android.feature.conversations.ui.start.StartConversationFragment;

import common.Unit;

import runtime.MutableState;

import tasks.Function0;

public final class StateOrFinishLambda implements Function0 {
    public final int variant;

    public final Object target;

    public StateOrFinishLambda(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Boolean value = Boolean.TRUE;
                ((MutableState) this.target).setValue(value);
                return Unit.INSTANCE;
            default:
                ((StartConversationFragment) this.target).requireActivity().finish();
                return Unit.INSTANCE;
        }
    }
}
