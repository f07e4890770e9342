/*
 * Binds a ProfileEventsViewModel to one item id. Invoking it calls start on that view model with
 * the stored id and returns Unit.
 */
package app.profile.events;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

// Starts the presenter with the captured item id - () -> Unit
public final class ItemActionA implements Function0 {
    public final ProfileEventsViewModel presenter;
    public final String itemId;

    public ItemActionA(ProfileEventsViewModel presenter, String itemId) {
        this.presenter = presenter;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke() {
        presenter.start(itemId);
        return Unit.INSTANCE;
    }
}
