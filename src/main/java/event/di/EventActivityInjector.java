/*
 * Declares the single method that injects members into an EventActivity.
 */
package event.di;

import com.dallaza.android.feature.event.view.EventActivity;

public interface EventActivityInjector {
  void injectEventActivity(EventActivity eventActivity);
}
