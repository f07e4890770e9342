/*
 * A no-argument callback that writes a fixed boolean into a shared MutableState each time it runs.
 */
package app.listing;

import compose.MutableState;

import lang.Unit;

public final class BooleanSetter implements tasks.Function0 {
    public final MutableState state;
    // 0 sets the state to true, any other value sets it to false
    public final int kind;

    public BooleanSetter(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Kind 1, or any negative kind, goes to the default branch and writes false.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
