package app.personalisation;

import com.dallaza.android.feature.ticket.personalisation.PersonaliseTicketActivity;

/**
 * The activity graph implements this; ActivityInjectionCallback casts the generated component to
 * it for type 1.
 */
public interface PersonaliseTicketInjector {
    void inject(PersonaliseTicketActivity activity);
}
