/*
 * Callback for the identity document step: it sets the view model's field set to
 * KycFields.IdentityDocument, posts a show-details event carrying the verification type, then
 * passes the analytics object to DocumentUploader.upload with the Identity category.
 */
package app.ui.kyc;

import kotlin.jvm.functions.Function0;

import app.analytics.events.DocumentUploader;

import oi.KycFields;
import com.dallaza.android.core.model.PaymentPlatform;

import kotlin.Unit;

public final class IdentityDocumentAction implements Function0<Unit> {
   public final KycOverviewViewModel $viewModel;
   public final PaymentPlatform $verificationType;

   public IdentityDocumentAction(KycOverviewViewModel viewModel, PaymentPlatform verificationType) {
      this.$viewModel = viewModel;
      this.$verificationType = verificationType;
   }

   @Override
   public final Unit invoke() {
      this.$viewModel.getModel().setFieldSet(KycFields.IdentityDocument);
      this.$viewModel.getShowDetailsEvent().postEvent(this.$verificationType);
      DocumentUploader.upload(this.$viewModel.getOrwell().getAnalytics(), DocumentUploader.UploadCategory.Identity);
      return Unit.INSTANCE;
   }
}
