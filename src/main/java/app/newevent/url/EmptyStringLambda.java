/*
 * Each call asks SelectionOptions.stateOf for a state holding the empty string and returns it.
 */
package app.newevent.url;

import runtime.SelectionOptions;

import tasks.Function0;

public final class EmptyStringLambda implements Function0 {
    @Override
    public final Object invoke() {
        return SelectionOptions.stateOf("");
    }
}
