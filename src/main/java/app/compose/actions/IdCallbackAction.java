/*
 * Runs one of two behaviours, picked by caseIndex; first and second are cast to different types in
 * each case. Case 0 passes a search state's text to LocationFilterViewModel.onSearchTextChanged.
 * Any other index sends a ticket's id to the row actions' onAttachToAnotherTicket callback.
 */
package app.compose.actions;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import app.ui.actions2.DraftTicketRowActions;
import app.ui.actions2.TicketState;

public final class IdCallbackAction implements Function0 {

	public final int caseIndex;

	public final Object first;
	public final Object second;

	public IdCallbackAction(final int caseIndex, Object first, final Object second) {
		this.caseIndex = caseIndex;

		this.first = first;
		this.second = second;
	}

	@Override public final Object invoke() {
		final Unit value;

		switch (caseIndex) {
			case 0: value = invoke0(); break;
			default: value = invoke1(); break;
		}

		return value;
	}

	private Unit invoke0() {
		// The text is read when invoke runs, so it reflects the search state at click time rather
		// than at construction.
		final LocationFilterViewModel.SearchState searchState = (LocationFilterViewModel.SearchState)second;
		((LocationFilterViewModel)first).onSearchTextChanged(searchState.getSearchText());

		return Unit.INSTANCE;
	}

	private Unit invoke1() {
		final DraftTicketRowActions actions = (DraftTicketRowActions)first;
		final TicketState ticket = (TicketState)second;
		// Both the actions object and its callback may be null. Either being null makes this case
		// return Unit without doing anything.
		if (actions != null) {
			final Function1<ID, Unit> onAttachToAnotherTicket = actions.onAttachToAnotherTicket;
			if (onAttachToAnotherTicket != null){
				// ticket.id is read only after both null checks pass.
				onAttachToAnotherTicket.invoke(ticket.id);
			}
		}

		return Unit.INSTANCE;
	}
}
