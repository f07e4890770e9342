/*
 * Starts a card payment request. launchCaseActivity picks one of two DismissController instances
 * from the settings and converts the stored PaymentFormData into an ActionCallback with a view
 * state and input options. It wraps the result listener in an AppRootIntentFactory and launches a
 * RequestTask in a scope built from the chosen controller's work context. The method returns after
 * launching the task.
 */
package app.payment2;

import actions.PaymentAction;

import app.navigation.approot.AppRootIntentFactory;

import coroutines.BuildersKt;
import coroutines.ScopeFactory;

import java.util.Set;

import paymentapi.CreateRequest;
import paymentapi.DismissController;
import paymentapi.RequestTask;

import paymentdata.ActionCallback;
import paymentdata.ArgumentsBuilder;
import paymentdata.CacheHandle;
import paymentdata.PaymentFormData;
import paymentdata.PaymentMethodInfo;

import results.PaymentResult;

public final class PaymentSubmitter implements PaymentAction {
   public final PaymentMethodFieldsBuilder settings;
   public final boolean useSecondary;
   public final PaymentFormData requestData;

   public PaymentSubmitter(PaymentMethodFieldsBuilder settings, boolean useSecondary, PaymentFormData requestData) {
      this.settings = settings;
      this.useSecondary = useSecondary;
      this.requestData = requestData;
   }

   @Override
   public final void launchCaseActivity(PaymentResult.Listener listener) {
      DismissController controller;
      // useSecondary true selects stripeBrazil and false selects stripe. The chosen controller
      // supplies both the request target and the work context.
      if (this.useSecondary) {
         controller = this.settings.stripeBrazil;
      } else {
         controller = this.settings.stripe;
      }
      PaymentFormData data = this.requestData;
      String title = data.title;
      Integer minSdkVersion = data.minSdkVersion;
      Integer maxSdkVersion = data.maxSdkVersion;
      String helperText = data.helperText;
      Set<String> allowedValues = data.allowedValues;
      CacheHandle textTransformation = data.textTransformation;
      // The loading state stays null unless textTransformation and its messageLengthCheck are both
      // non-null.
      ActionCallback.ProfileViewState.LoadingState loadingState = null;
      if (textTransformation != null) {
         String messageLengthCheck = textTransformation.messageLengthCheck;
         if (messageLengthCheck != null) {
            loadingState = new ActionCallback.ProfileViewState.LoadingState(messageLengthCheck);
         }
      }

      // Only the title, the two SDK bounds, the helper text, the allowed values and the loading
      // state come from the form data; the other slot is null.
      ActionCallback.ProfileViewState viewState = new ActionCallback.ProfileViewState(title, minSdkVersion, maxSdkVersion, helperText, null, allowedValues, loadingState, 16);
      ArgumentsBuilder format = data.format;
      PaymentMethodInfo.Options options = new PaymentMethodInfo.Options(format, null, data.imeOptions, 10);
      // The payment type is always Card, whichever controller was chosen. format and imeOptions
      // travel inside options, and labels are passed directly.
      ActionCallback callback = new ActionCallback(PaymentMethodInfo.PaymentType.Card, viewState, null, null, options, null, data.labels, 409596);
      AppRootIntentFactory factory = new AppRootIntentFactory(listener);
      CreateRequest request = new CreateRequest(controller, callback, null, null);
      // The same controller goes into both the request and the task. The listener reaches results
      // only through the factory.
      BuildersKt.launch(ScopeFactory.create(controller.workContext), null, null, new RequestTask(request, controller, factory, null), 3);
   }
}
