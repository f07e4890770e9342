/*
 * Turns a clicked TicketItem into an ItemEvent.ActionFlag tagged with the current list type, and
 * hands it to the stored initializer.
 */
package app.ui.compose;

import app.order.TicketItem;
import common.Unit;
import kotlin.jvm.functions.Function1;
import runtime.MutableState;

public final class EventSender implements Function1
{
	public final BaseInitializer viewModel_;
	public final MutableState state_;

	public EventSender(BaseInitializer basicInitializer, MutableState mutableState)
	{
		this.viewModel_ = basicInitializer;
		this.state_ = mutableState;
	}

	@Override
	public final Object invoke(Object item)
	{
		TicketItem ticketItem = (TicketItem) item;
		// The list type is read from state_ at call time, so a change to that state shows up in
		// the next event.
		ItemEvent.ActionFlag actionFlag = new ItemEvent.ActionFlag(ticketItem, ((ListType) this.state_.getValue()).type);
		BaseInitializer basicInitializer = this.viewModel_;
		basicInitializer.initialize(actionFlag);
		return Unit.INSTANCE;
	}
}
