package feature.categorizeimport.di;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.categorize_imported_ticket.CategorizeImportedTicketActivity;

/**
 * Added by the InjectableCategorizeImportedTicketActivity constructor.
 */
public final class ActivityContextListener implements h.b_2 {

  public final InjectableCategorizeImportedTicketActivity activity;

  public ActivityContextListener(InjectableCategorizeImportedTicketActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(ComponentActivity componentActivity) {
    // Inject only once, the first time a context becomes available.
    if (activity.injected) {
      return;
    }

    // Set before injecting, so a repeat callback returns early even if injection throws.
    activity.injected = true;
    ((CategorizeImportedTicketInjector) activity.e()).inject((CategorizeImportedTicketActivity) activity);
  }
}
