/*
 * Passes the feed model's link to the callback when invoked.
 */
package app.city.select;

import app.listing2.FeedBlock;

import kotlin.jvm.functions.Function1;

import tasks.Action;

import lang.UnitValue;

public final class NotesCallbackAction implements Action {

    public final FeedBlock.Model model;
    public final Function1 callback;

    public NotesCallbackAction(FeedBlock.Model model, Function1 callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        String link = this.model.link;
        // A null link skips the callback entirely, so the callback is never called with null and
        // nothing else happens.
        if (link != null) {
            this.callback.invoke(link);
        }
        return UnitValue.INSTANCE;
    }
}
