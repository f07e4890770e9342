/*
 * Focus-change listener bound to one card widget; onFocusChange reads the widget's b field.
 */
package app.payment.ui;

import android.view.View;

import com.stripe.android.view.CardMultilineWidget;

public final class CardFocusListener implements View.OnFocusChangeListener {
    public final CardMultilineWidget widget;

    public CardFocusListener(CardMultilineWidget cardMultilineWidget) {
        this.widget = cardMultilineWidget;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        boolean flag = this.widget.b;
    }
}
