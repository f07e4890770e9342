/*
 * Calls onDismissFilters on the captured FilterBarCallbacks when invoked, and does nothing if none
 * was given.
 */
package app.compose.state;

import lang.Unit;

import tasks.Function0;

public final class DismissAction implements Function0 {
    
    public final FilterBarCallbacks presenter;
    
    public DismissAction(FilterBarCallbacks presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final Object invoke() {
        FilterBarCallbacks presenter = this.presenter;
        // A null presenter is allowed and turns invoke into a call that only returns Unit.
        if (presenter != null) {
            presenter.onDismissFilters();
        }
        return Unit.INSTANCE;
    }
}
