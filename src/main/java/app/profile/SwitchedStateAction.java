/*
 * Kind 0 sets a boolean state to true and returns Unit, and kind 1 returns the dropdown question's
 * toggle result for a state. Any other kind creates a RenderScript from the target context and
 * returns it, so each call of that branch creates a new instance.
 */
package app.profile;

import android.content.Context;
import android.renderscript.RenderScript;

import io.intercom.android.sdk.survey.ui.questiontype.dropdown.DropDownQuestionKt;

import runtime.MutableState;

import stdlib.Unit;

import tasks.Function0;

public final class SwitchedStateAction implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchedStateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(true);
                return Unit.INSTANCE;
            case 1:
                return DropDownQuestionKt.toggleExpanded((MutableState) target);
            default:
                return RenderScript.create((Context) target);
        }
    }
}
