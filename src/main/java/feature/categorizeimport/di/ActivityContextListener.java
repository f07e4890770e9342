/*
 * Listener registered by InjectableCategorizeImportedTicketActivity that injects the activity
 * through CategorizeImportedTicketInjector the first time a context becomes available.
 */
package feature.categorizeimport.di;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.categorize_imported_ticket.CategorizeImportedTicketActivity;

public final class ActivityContextListener implements OnContextAvailableListener {

  public final InjectableCategorizeImportedTicketActivity activity;

  public ActivityContextListener(InjectableCategorizeImportedTicketActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context componentActivity) {
    // Inject only once, the first time a context becomes available.
    if (activity.injected) {
      return;
    }

    // The flag is set before inject runs, so any repeat callback returns early. The cast requires
    // the activity to be a CategorizeImportedTicketActivity.
    activity.injected = true;
    ((CategorizeImportedTicketInjector) activity.generatedComponent()).inject((CategorizeImportedTicketActivity) activity);
  }
}
