/*
 * Performs member injection for a communication activity once its context is available.
 * HiltCommunicationActivity registers this listener in its constructor. The callback asks that
 * activity's generated component, cast to CommunicationActivityInjector, to inject the activity
 * itself.
 */
package communication.di;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.communication.CommunicationActivity;

public final class CommunicationActivityContextListener implements OnContextAvailableListener {
  public final HiltCommunicationActivity component;

  public CommunicationActivityContextListener(HiltCommunicationActivity componentActivity) {
    component = componentActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    HiltCommunicationActivity component = this.component;
    // Inject only once, on the first available context
    if (!component.injected) {
      // The flag flips before the injector call, so any later callback already sees it set.
      component.injected = true;
      ((CommunicationActivityInjector) component.generatedComponent()).injectCommunicationActivity((CommunicationActivity) component);
    }
  }
}
