/*
 * Declares the one injection method; ActivityContextListener calls it on the activity's generated
 * component.
 */
package feature.categorizeimport.di;

import com.dallaza.android.feature.categorize_imported_ticket.CategorizeImportedTicketActivity;

public interface CategorizeImportedTicketInjector {

  void inject(final CategorizeImportedTicketActivity activity);

}
