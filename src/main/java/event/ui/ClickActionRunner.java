/*
 * Toggles the viewer's reaction when clicked. If the reaction is already marked as the viewer's,
 * its type goes to the remove callback; otherwise it goes to the add callback.
 */
package event.ui;

import Wu.D_2;

import kotlin.jvm.functions.Function1;

import social.Reaction2;

public final class ClickActionRunner implements lv.a_2 {
    public final Reaction2 reaction;
    public final Function1 onRemoveReaction;
    public final Function1 onAddReaction;

    public ClickActionRunner(Reaction2 reaction2, Function1 function1, Function1 function12) {
        this.reaction = reaction2;
        this.onRemoveReaction = function1;
        this.onAddReaction = function12;
    }

    @Override
    public final Object invoke() {
        Reaction2 reaction = this.reaction;
        boolean reactedByViewer = reaction.reactedByViewer;
        String str = reaction.type;
        // For example, a reaction of type "like" with reactedByViewer true calls
        // onRemoveReaction("like") and never onAddReaction.
        if (reactedByViewer) {
            this.onRemoveReaction.invoke(str);
        } else {
            this.onAddReaction.invoke(str);
        }
        return D_2.a;
    }
}
