/*
 * Declares the single method that injects a FileUploadVariantFragment's fields.
 */
package app.feature.upload;

import com.dallaza.android.feature.sell.flow.experiment.FileUploadVariantFragment;

public interface FileUploadVariantComponent {
   void injectFileUploadVariantFragment(FileUploadVariantFragment fragment);
}
