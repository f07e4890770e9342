/*
 * Callback with three behaviours chosen by kind, each driving a function stored as a KFunction.
 * Kind 0 clears a state and then runs the function, kind 1 passes a social profile's username, and
 * any other kind passes a key-value entry's value.
 */
package app.ticket;

import details.KeyValueBlock;

import kotlin.jvm.functions.Function1;

import lang.KFunction;
import lang.Unit;

import runtime.MutableState;

import social.SocialProfileTileInfo;

import tasks.Function0;

public final class MixedActionDispatcher implements Function0 {
    public final int kind;
    /**
     * Declared as a KFunction but cast to Function0 or Function1 depending on kind, so the stored
     * object must implement the matching interface.
     */
    public final KFunction target;
    public final Object value;

    public MixedActionDispatcher(int kind, KFunction kFunction, Object value) {
        this.kind = kind;
        this.target = kFunction;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.target;
                ((MutableState) this.value).setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke(((SocialProfileTileInfo) this.value).username);
                return Unit.INSTANCE;
            // Every kind other than 0 and 1, negatives included, takes this branch.
            default:
                ((Function1) this.target).invoke(((KeyValueBlock.KeyValue) this.value).value);
                return Unit.INSTANCE;
        }
    }
}
