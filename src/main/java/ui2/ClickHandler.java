/*
 * Forwards a click on a message view to the owner's message listener, along with the owner's view
 * wrapper and message view.
 */
package ui2;

import android.view.View;

import java.util.List;

import messages.ButtonMessage;
import messages.Message;
import messages.MessageButton;

public final class ClickHandler implements View.OnClickListener {
    public final DismissController owner;

    public ClickHandler(DismissController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        DismissController owner = this.owner;
        Message message = owner.message;
        ButtonMessage buttonMessage = message instanceof ButtonMessage ? ((ButtonMessage) message) : null;
        List<MessageButton> buttons;
        // Non-button messages and button messages with an empty button list are forwarded; button
        // messages whose list is null or not empty are ignored here.
        if ((buttonMessage == null || (buttons = buttonMessage.getButtons()) == null || !buttons
                .isEmpty()) && message instanceof ButtonMessage) {
            return;
        }
        owner.messageListener.onMessageClicked(owner.viewWrapper, owner.messageView, message);
    }
}
