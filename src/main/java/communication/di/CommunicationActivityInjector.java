/*
 * Declares the single hook that injects members into a CommunicationActivity.
 */
package communication.di;

import com.dallaza.android.feature.communication.CommunicationActivity;

public interface CommunicationActivityInjector {
  void injectCommunicationActivity(CommunicationActivity communicationActivity);
}
