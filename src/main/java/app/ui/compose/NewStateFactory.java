/*
 * Each call builds and returns a new InitialState, never a shared one.
 */
package app.ui.compose;

import tasks.Function0;

public final class NewStateFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new InitialState();
    }
}
