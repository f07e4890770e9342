/*
 * Kind 0 sets the state to true and returns Unit. Any other kind passes the same state to the
 * dropdown dismiss helper and returns its result. The target is typed as MutableState for both
 * branches.
 */
package app.profile;

import io.intercom.android.sdk.survey.ui.questiontype.dropdown.DropDownQuestionKt;

import runtime.MutableState;

import stdlib.Unit;

import tasks.Function0;

public final class ToggleOnAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public ToggleOnAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(true);
                return Unit.INSTANCE;
            default:
                return DropDownQuestionKt.dismissDropDown(state);
        }
    }
}
