/*
 * Text-change listener for one card widget. It checks new text against the card brand and, on a
 * true result, calls the widget's b() and may post a CardRunnable. Otherwise it may set an error
 * icon, and in both cases it clears the error on field f.
 */
package app.payment.ui;

import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.StripeEditText;

public final class CardNumberChangeListener implements StripeEditText.a_2 {
    public final CardMultilineWidget widget;

    public CardNumberChangeListener(CardMultilineWidget cardMultilineWidget) {
        this.widget = cardMultilineWidget;
    }

    @Override // com.stripe.android.view.StripeEditText.a_2
    public final void a(String str) {
        CardMultilineWidget cardMultilineWidget = this.widget;
        StripeEditText stripeEditText = cardMultilineWidget.f;
        tv.l<Object>[] properties = CardMultilineWidget.D;
        CardNumberEditText cardNumberEditText = cardMultilineWidget.c;
        Xf.e_2 implicitCardBrand = cardNumberEditText.getImplicitCardBrandForCbc$payments_core_release();
        // An Unknown implicit brand is treated as absent, so the widget's getCardBrand() is used
        // instead.
        if (!(implicitCardBrand != Xf.e_2.Unknown)) {
            implicitCardBrand = null;
        }
        // c(str) is called on the implicit brand when known, else on the card number field's
        // brand.
        if ((implicitCardBrand != null ? implicitCardBrand : cardNumberEditText.getCardBrand()).c(str)) {
            cardMultilineWidget.b();
            // A CardRunnable with kind 0 is posted only when the widget's b flag is set after b()
            // has run.
            if (cardMultilineWidget.b) {
                cardMultilineWidget.post(new CardRunnable(cardMultilineWidget, 0));
            }
        } else if (!cardMultilineWidget.y && !cardMultilineWidget.getBrand().c(stripeEditText.getFieldText$payments_core_release())) {
            cardMultilineWidget.d.setShouldShowErrorIcon(cardMultilineWidget.w);
        }
        // Runs on every path, after either branch.
        stripeEditText.setShouldShowError(false);
    }
}
