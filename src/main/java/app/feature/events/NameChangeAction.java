/*
 * A zero-argument action that reports the state's name and sort name to onNameChanged. Both are
 * read when the action is invoked, not when it is built.
 */
package app.feature.events;

import stdlib.Unit;

import app.listing2.FeedBlock;

import tasks.Function0;
import tasks.Function2;

public final class NameChangeAction implements Function0 {
    public final FeedBlock.State state;
    public final Function2 onNameChanged;

    public NameChangeAction(FeedBlock.State state, Function2 onNameChanged) {
        this.state = state;
        this.onNameChanged = onNameChanged;
    }

    @Override
    public final Object invoke() {
        FeedBlock.State nameField = state;
        String name = nameField.name;
        // Nothing is reported when name is null; sortName has no null check, so the callback may
        // receive null for it.
        if (name != null) {
            String sortName = nameField.sortName;
            onNameChanged.invoke(name, sortName);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
