/*
 * HiltUploadFragment casts its component to this and calls injectFragment once, on first attach.
 */
package app.upload2;

import com.dallaza.android.feature.sell.flow.upload.ticket_transfer.upload_screenshot.TransferOnlyScreenshotUploadFragment;

public interface UploadFragmentInjector {
    void injectFragment(TransferOnlyScreenshotUploadFragment transferOnlyScreenshotUploadFragment);
}
