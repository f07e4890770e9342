/*
 * Builds a chain on the view model's "options_picker" dialog query, subscribes a Fu.i_2 observer
 * to it, and returns that observer so the caller keeps a handle to it. The source is wrapped in
 * order: first the IsSuccessFilter predicate, then the SuccessCastMapper, then ListUpdateHandler
 * case 0 as a side step with the view model and options, and last ConversationCallbackHandler case
 * 0 with savedState and the view model.
 */
package app.sell.payout;

import java.util.List;
import repository.TicketRepository;

public final class BankOptionsPickerFlow implements lv.a_2 {
    public final PayoutDetailsViewModel bankComponent;
    public final List options;
    public final TicketRepository savedState;

    public BankOptionsPickerFlow(PayoutDetailsViewModel bankComponent, List options, TicketRepository savedState) {
        this.bankComponent = bankComponent;
        this.options = options;
        this.savedState = savedState;
    }

    @Override
    public final Object invoke() {
        PayoutDetailsViewModel viewModel = bankComponent;
        Ku.G_2 source = viewModel.dialogEventBus.query("options_picker");
        IsSuccessFilter isSuccessFilter = new IsSuccessFilter();
        IsSuccessPredicateAdapter predicate = new IsSuccessPredicateAdapter(isSuccessFilter);
        Ku.k_2 filtered = new Ku.k_2<>(source, predicate);
        SuccessCastMapper castMapper = new SuccessCastMapper();
        SuccessCastMapperAdapter mapper = new SuccessCastMapperAdapter(castMapper);
        Ku.t_2 mappedStream = new Ku.t_2<>(filtered, mapper);
        // ListUpdateHandler receives each mapped item before ConversationCallbackHandler maps it,
        // because the side-step wrapper sits inside the final mapping wrapper.
        Bu.d_2 consumer = new ListUpdateHandler(0, viewModel, options)::invoke;
        Ku.i_2 sideEffect = new Ku.i_2<>(mappedStream, consumer);
        ConversationCallbackHandler handler = new ConversationCallbackHandler(0, savedState, viewModel);
        ConversationCallbackHandlerAdapter handlerAdapter = new ConversationCallbackHandlerAdapter(handler);
        xu.i_2 stream = new Ku.t_2<>(sideEffect, handlerAdapter);
        Fu.i_2 observer = new Fu.i_2<>(Du.a_2.d, Du.a_2.e);
        stream.c(observer);
        return observer;
    }
}
