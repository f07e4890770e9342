/*
 * On click, passes the component's end date to the function returned by getDateSelection; the
 * clicked view is not used.
 */
package app.ui.components;

import android.view.View;

import app.ui.component.DateRangeComponent;

public final class InvokeWithOtherArgClickListener implements View.OnClickListener {
    public final DateRangeComponent callbacks;

    public InvokeWithOtherArgClickListener(DateRangeComponent dateRangeComponent) {
        this.callbacks = dateRangeComponent;
    }

    @Override
    public final void onClick(View view) {
        DateRangeComponent dateRangeComponent = this.callbacks;
        // There is no null check here, so getDateSelection must return a function before a click
        // arrives.
        dateRangeComponent.getDateSelection().invoke(dateRangeComponent.getEndDate());
    }
}
