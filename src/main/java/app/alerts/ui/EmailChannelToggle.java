/*
 * Adapts a one-argument callback to CommunicationViewModel.savePreference: it saves the captured
 * preference for ChannelType.EMAIL and uses the incoming value as the enabled flag.
 */
package app.alerts.ui;

import kotlin.Unit;

import com.dallaza.android.core.model.ChannelType;

import kotlin.jvm.functions.Function1;

public final class EmailChannelToggle implements Function1 {
   public final CommunicationViewModel owner;
   public final CommunicationViewModel.UserPreference state;

   public EmailChannelToggle(CommunicationViewModel.UserPreference preference, CommunicationViewModel viewModel) {
      this.owner = viewModel;
      this.state = preference;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument must be a non-null Boolean; null fails on unboxing and any other type fails
      // the cast.
      boolean enabled = (Boolean)value;
      ChannelType type = ChannelType.EMAIL;
      CommunicationViewModel viewModel = this.owner;
      CommunicationViewModel.UserPreference preference = this.state;
      viewModel.savePreference(preference, type, enabled);
      return Unit.INSTANCE;
   }
}
