/*
 * Runs one of two behaviours, picked by caseIndex; host and payload are cast to different types in
 * each case. Case 0 navigates the n4.X_2 host to the Following route for a username and returns
 * Wu.D_2.a. Any other index builds a chain of stages over the view model's "date_picker" stream,
 * hands a new collector to the chain, and returns that collector instead of Wu.D_2.a.
 */
package app.profile.nav;

import app.ui.kycflow.BasicKycFieldsViewModel;
import app.ui.kycflow.DateChangedHandler;
import app.ui.kycflow.FunctionAdapter;
import app.ui.kycflow.FunctionPredicate;
import app.ui.kycflow.IsDateChangedEvent;

import melbevo.ActionFunction;
import melbevo.CastFunction;

import app.data.TicketRepository;

import app.rx.HandlerAdapter;

public final class DatePickerAction implements lv.a_2 {

	public final int caseIndex;

	public final Object host;
	public final Object payload;

	public DatePickerAction(final int caseIndex, final Object host, final Object payload) {
		this.caseIndex = caseIndex;

		this.host = host;
		this.payload = payload;
	}

	@Override public final Object invoke() {
		final Object value;

		switch (caseIndex) {
			case 0: value = invoke0(); break;
			default: value = invoke1(); break;
		}

		return value;
	}

	private Object invoke0() {
		final n4.X_2 navController = (n4.X_2)host;
		final String username = (String)payload;
		// The route is built from the username string passed in as payload, so a different
		// username gives a different destination.
		n4.E_2.h(navController, AppData.Following.route(username), null, 6);

		return Wu.D_2.a;
	}

	private Object invoke1() {
		final BasicKycFieldsViewModel viewModel = (BasicKycFieldsViewModel)host;
		final TicketRepository repository = (TicketRepository)payload;

		// listens for results of the date picker, keeps only date changes and hands them on
		final Ku.G_2 source = viewModel.dependency.observe("date_picker");
		// IsDateChangedEvent is wrapped in a FunctionPredicate before Ku.k_2 combines it with the
		// source.
		final IsDateChangedEvent isDateChanged = new IsDateChangedEvent();
		final FunctionPredicate predicate = new FunctionPredicate(isDateChanged);
		final Ku.k_2 filtered = new Ku.k_2<>(source, predicate);
		// CastFunction is built with 1 and adapted by FunctionAdapter for the next stage, which
		// wraps the filtered stage.
		final CastFunction cast = new CastFunction(1);
		final FunctionAdapter mapper = new FunctionAdapter(cast);
		final Ku.t_2 mapped = new Ku.t_2<>(filtered, mapper);
		// Method reference on an ActionFunction holding the view model and 3, wrapped by Ku.i_2
		// around the mapped stage.
		final Bu.d_2 onEach = (new ActionFunction(viewModel, 3))::invoke;
		final Ku.i_2 withSideEffect = new Ku.i_2<>(mapped, onEach);
		// The handler holds both the repository and the view model and becomes the outermost stage
		// through HandlerAdapter.
		final DateChangedHandler handler = new DateChangedHandler(repository, viewModel);
		final HandlerAdapter handlerAdapter = new HandlerAdapter(handler);
		// Each stage wraps the one before it. Reading outward: source, predicate, cast mapper,
		// ActionFunction, then handler.
		final xu.i_2 flow = new Ku.t_2<>(withSideEffect, handlerAdapter);

		// The collector is built from the two constants Du.a_2.d and Du.a_2.e.
		final Fu.i_2 tmpCollector = new Fu.i_2<>(Du.a_2.d, Du.a_2.e);

		// Nothing in this chain is started before this call hands it the collector.
		flow.c(tmpCollector);

		return tmpCollector;
	}
}
