/*
 * Runs Hilt field injection for an AcceptSharedTicketActivity. HiltBaseFragment's constructor
 * registers it, and when the activity's context arrives it asks the owner's component, cast to
 * AcceptSharedTicketInjector, to inject the owner.
 */
package app.preview;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.share.ticket.AcceptSharedTicketActivity;

public final class AcceptSharedTicketInjectListener implements OnContextAvailableListener {
  public final HiltBaseFragment owner;

  public AcceptSharedTicketInjectListener(HiltBaseFragment owner) {
      
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    HiltBaseFragment owner = this.owner;
    // Injects only once, the first time a context becomes available.
    if(!owner.injected) {
        // The flag lives on the owner and is shared with HiltBaseFragment. It is set before
        // injecting, so a repeated context callback skips the call. The owner must really be an
        // AcceptSharedTicketActivity, or the cast below throws.
        owner.injected = true;
        ((AcceptSharedTicketInjector) owner.generatedComponent())
        .injectActivity((AcceptSharedTicketActivity) owner);
      }
  }
}
