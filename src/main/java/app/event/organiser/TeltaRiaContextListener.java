package app.event.organiser;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.event.view.organiser.TeltaRiaActivity;

/**
 * Added in the BaseTeltaRiaActivity constructor. The cast below requires the activity to be
 * an TeltaRiaActivity.
 */
public final class TeltaRiaContextListener implements OnContextAvailableListener {

  public final BaseTeltaRiaActivity activity;

  public TeltaRiaContextListener(BaseTeltaRiaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context componentActivity) {
    BaseTeltaRiaActivity activity = this.activity;
    // Injects the activity once, as soon as its context is available.
    if (!activity.injected) {
      activity.injected = true;
      ((TeltaRiaInjector) activity.generatedComponent()).injectTeltaRiaActivity(
          (TeltaRiaActivity) activity);
    }
  }
}
