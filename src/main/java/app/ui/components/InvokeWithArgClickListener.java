/*
 * On click, passes the component's start date to the function returned by getFormatter; the
 * clicked view is not used.
 */
package app.ui.components;

import android.view.View;

import app.ui.component.DateRangeComponent;

public final class InvokeWithArgClickListener implements View.OnClickListener {
    public final DateRangeComponent callbacks;

    public InvokeWithArgClickListener(DateRangeComponent dateRangeComponent) {
        this.callbacks = dateRangeComponent;
    }

    @Override
    public final void onClick(View view) {
        DateRangeComponent dateRangeComponent = this.callbacks;
        // The function is invoked with no null check, so getFormatter must return a non-null
        // function before any click.
        dateRangeComponent.getFormatter().invoke(dateRangeComponent.getStartDate());
    }
}
