package app.sell.integrity;

import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadFragment;

/**
 * ComponentFragmentBase calls inject once per fragment, guarded by its injected flag.
 */
public interface FragmentInjector {
  // Implemented by the generated component.
  void inject(TicketUploadFragment ticketUploadFragment);
}
