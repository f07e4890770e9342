/*
 * Contract that ActivityInjectionListener casts the generated component to, so that it can inject
 * a NewTicketsActivity.
 */
package app.tickets.internal;

import com.dallaza.android.feature.tickets.NewTicketsActivity;

public interface NewTicketsActivityInjector {
    void injectNewTicketsActivity(NewTicketsActivity activity);
}
