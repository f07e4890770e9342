/*
 * Offers two actions chosen by kind over three untyped slots. Kind 0 runs the a_2 in receiver,
 * then passes extra as a TextStyle2 to the Function1 in argument. Any other kind builds wrappers
 * in layers around the options_picker flow of the view model's dialogEventBus, each layer wrapping
 * the one before it. It then passes an observer to the outermost layer through c and returns that
 * observer instead of D_2.a.
 */
package app.ui.content;

import Wu.D_2;
import kotlin.jvm.functions.Function1;
import app.ui.kycflow.BasicKycFieldsViewModel;
import app.ui.kycflow.IsDetailsChangedEvent;
import app.ui.kycflow.PredicateAdapter;
import app.ui.kycflow.TicketListMapper;
import lv.a_2;
import mapping.EventMapper;
import app.autobuy.payment.ResultMapper;
import repository.TicketRepository;
import app.hilt.service.FunctionConsumer;
import app.hilt.service.RefreshListener;
import style.model.TextStyle2;

import java.util.List;

public final class OptionsPickerAction implements a_2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final Object extra;

    public OptionsPickerAction(Object receiver, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // The slot types depend on kind, and a mismatch surfaces here as a ClassCastException.
        switch (this.kind) {
            case 0:
                ((a_2) this.receiver).invoke();
                ((Function1) this.argument).invoke((TextStyle2) this.extra);
                return D_2.a;
            default:
                BasicKycFieldsViewModel viewModel = (BasicKycFieldsViewModel) this.receiver;
                List options = (List) this.argument;
                TicketRepository ticketRepository = (TicketRepository) this.extra;
                Ku.G_2 pickerEvents = viewModel.dialogEventBus.flowFor("options_picker");
                IsDetailsChangedEvent eventCheck = new IsDetailsChangedEvent();
                // The layers go in this order: a filter built from IsDetailsChangedEvent, then
                // ResultMapper(1), then the TicketListMapper for this view model and option list,
                // then an EventMapper over ticketRepository and the view model.
                PredicateAdapter predicate = new PredicateAdapter(eventCheck);
                Ku.k_2 filtered = new Ku.k_2<>(pickerEvents, predicate);
                ResultMapper resultMapper = new ResultMapper(1);
                FunctionConsumer resultFunction = new FunctionConsumer(resultMapper);
                Ku.t_2 results = new Ku.t_2<>(filtered, resultFunction);
                TicketListMapper ticketListMapper = new TicketListMapper(viewModel, options);
                RefreshListener refresh = new RefreshListener(ticketListMapper, 2);
                Ku.i_2 tickets = new Ku.i_2<>(results, refresh);
                io.intercom.android.sdk.tickets.create.model.b_2 argumentsBuilder = new io.intercom.android.sdk.tickets.create.model.b_2(1, ticketRepository, viewModel);
                EventMapper eventMapper = new EventMapper(argumentsBuilder);
                xu.i_2 mapped = new Ku.t_2<>(tickets, eventMapper);
                Fu.i_2 observer = new Fu.i_2<>(Du.a_2.d, Du.a_2.e);
                // The observer is attached only after every layer exists, and the same instance is
                // returned to the caller.
                mapped.c(observer);
                return observer;
        }
    }
}
