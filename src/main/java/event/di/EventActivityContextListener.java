/*
 * Injects an EventActivity's members the first time its context becomes available.
 * HiltEventActivity registers this listener in its constructor, and the callback casts the
 * generated component to EventActivityInjector and passes it the activity.
 */
package event.di;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.event.view.EventActivity;

public final class EventActivityContextListener implements OnContextAvailableListener {
  public final HiltEventActivity component;

  public EventActivityContextListener(HiltEventActivity componentActivity) {
    component = componentActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    HiltEventActivity component = this.component;
    // Inject only once, on the first available context
    if (!component.injected) {
      // Set before the injector call, so any later callback finds it true.
      component.injected = true;
      ((EventActivityInjector) component.generatedComponent()).injectEventActivity((EventActivity) component);
    }
  }
}
