/*
 * Text-change listener for one card widget's postal code field. It acts only when a postal code is
 * required through s or getUsZipCodeRequired() and the widget's b flag is set.
 */
package app.payment.ui;

import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.PostalCodeEditText;
import com.stripe.android.view.StripeEditText;

public final class PostalCodeChangeListener implements StripeEditText.a_2 {
    public final CardMultilineWidget widget;

    public PostalCodeChangeListener(CardMultilineWidget cardMultilineWidget) {
        this.widget = cardMultilineWidget;
    }

    @Override // com.stripe.android.view.StripeEditText.a_2
    public final void a(String str) {
        tv.l<Object>[] properties = CardMultilineWidget.D;
        CardMultilineWidget cardMultilineWidget = this.widget;
        // Both the requirement check and b must hold to continue.
        if ((cardMultilineWidget.s || cardMultilineWidget.getUsZipCodeRequired()) && cardMultilineWidget.b) {
            PostalCodeEditText postalCodeEditText = cardMultilineWidget.g;
            // Returns early when the config is US and the text matches pattern z, or when the
            // config is anything other than Global.
            if ((postalCodeEditText.getConfig$payments_core_release() == PostalCodeEditText.a_2.US && PostalCodeEditText.z.matcher(postalCodeEditText.getFieldText$payments_core_release()).matches()) || postalCodeEditText.getConfig$payments_core_release() != PostalCodeEditText.a_2.Global) {
                return;
            }
            postalCodeEditText.getFieldText$payments_core_release().length();
        }
    }
}
