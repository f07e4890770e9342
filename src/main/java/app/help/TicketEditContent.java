/*
 * Composable content lambda that asks the help sheet host to show its sheet for the captured
 * ticket id, text, title resource and done action, passing on the composer from the first
 * argument. It keeps the caller's changed flags and sends them through updateChangedFlags with the
 * lowest bit set.
 */
package app.help;

import runtime.ComposeScope;

import runtime.ComposerUtils;

import com.dallaza.android.core.model.id.ID;

import tasks.Action;

import tasks.BiAction;

import lang.UnitValue;

public final class TicketEditContent implements BiAction {

    public final HelpSheetHost owner;
    public final ID ticketId;
    public final String text;
    public final int titleRes;
    public final Action onDone;
    public final int $changedFlags;

    public TicketEditContent(HelpSheetHost owner, ID ticketId, String text, int titleRes, Action onDone, int $changedFlags) {
        this.owner = owner;
        this.ticketId = ticketId;
        this.text = text;
        this.titleRes = titleRes;
        this.onDone = onDone;
        this.$changedFlags = $changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composer = (ComposeScope) obj;
        ((Integer) obj2).intValue();
        // For example, stored flags of 6 become 7 before updateChangedFlags, while flags that are
        // already odd stay the same.
        this.owner.showSheet(this.ticketId, this.text, this.titleRes, this.onDone, composer, ComposerUtils.updateChangedFlags(this.$changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}
