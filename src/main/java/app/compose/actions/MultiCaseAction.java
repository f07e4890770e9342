/*
 * Runs one of three behaviours, picked by caseIndex; first and second change type with the case.
 * Case 0 passes a search state's text to the view model. Case 1 passes the current string in a
 * MutableState to a callback. Any other index calls the row actions' onView with a ticket's id.
 */
package app.compose.actions;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import app.ui.actions2.DraftTicketRowActions;
import app.ui.actions2.TicketState;

public final class MultiCaseAction implements Function0 {

	public final int caseIndex;

	public final Object first;
	public final Object second;

	public MultiCaseAction(final int caseIndex, Object first, final Object second) {
		this.caseIndex = caseIndex;

		this.first = first;
		this.second = second;
	}

	@Override public final Object invoke() {
		final Unit value;

		switch (caseIndex) {
			case 0: value = invoke0(); break;
			// Index 1 is matched explicitly; every other value except 0, for example 2 or 9, falls
			// to the default case.
			case 1: value = invoke1(); break;
			default: value = invoke2(); break;
		}

		return value;
	}

	private Unit invoke0() {
		final LocationFilterViewModel.SearchState searchState = (LocationFilterViewModel.SearchState)second;
		((LocationFilterViewModel)first).onSearchTextChanged(searchState.getSearchText());

		return Unit.INSTANCE;
	}

	private Unit invoke1() {
		final Function1 callback = (Function1)first;
		// getValue is read when invoke runs, so the callback gets the latest text, and a null
		// state value is passed on as null.
		final String searchText = (String)((MutableState)second).getValue();
		callback.invoke(searchText);

		return Unit.INSTANCE;
	}

	private Unit invoke2() {
		final DraftTicketRowActions actions = (DraftTicketRowActions)first;
		final TicketState ticket = (TicketState)second;
		// A null actions object or a null onView callback makes this case a no-op. ticket.id is
		// read only when both are present.
		if (actions != null) {
			final Function1<ID, Unit> onView = actions.onView;
			if (onView != null) {
				onView.invoke(ticket.id);
			}
		}

		return Unit.INSTANCE;
	}
}
