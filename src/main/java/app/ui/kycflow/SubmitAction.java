/*
 * No-argument action that has the presenter execute an OptionsPickerAction built from the
 * presenter itself, the cart's entries and the repository, then returns Unit.
 */
package app.ui.kycflow;

import app.ui.content.OptionsPickerAction;

import base.Unit;

import cart.CartSource;

import data.TicketRepository;

import tasks.Function0;

import viewmodel.BaseViewModel;

public final class SubmitAction implements Function0 {
    public final CartSource cart;
    public final BasicKycFieldsViewModel presenter;
    public final TicketRepository repository;

    public SubmitAction(BasicKycFieldsViewModel basicKycFieldsViewModel, TicketRepository ticketRepository, CartSource cartSource) {
        this.presenter = basicKycFieldsViewModel;
        this.repository = ticketRepository;
        this.cart = cartSource;
    }

    @Override
    public final Object invoke() {
        // cart.entries is read when invoke runs, not when the action is constructed, so the
        // entries current at run time are the ones passed on.
        this.presenter.execute(new OptionsPickerAction((BaseViewModel)this.presenter, this.cart.entries, this.repository, 1));
        return Unit.INSTANCE;
    }
}
