/*
 * No-argument action chosen by kind. Kind 0 posts a task to a card widget, kind 1 turns a view
 * model's description into LiteralText, and any other kind invokes the target action.
 */
package app.payment.ui;

import android.view.View;

import app.text.LiteralText;

import com.stripe.android.view.CardMultilineWidget;

import feature.sell.additionalinfo.AdditionalInfoViewModel;

public final class WidgetTask implements lv.a_2 {
    public final int kind;
    public final Object target;

    public WidgetTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // lv.a_2
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // The widget is used as a View so post can queue B.e_2, built with it and 1.
                View view = (CardMultilineWidget) obj;
                tv.l<Object>[] properties = CardMultilineWidget.D;
                view.post(new B.e_2(view, 1));
                return Wu.D_2.a;
            case 1:
                String description = ((AdditionalInfoViewModel) obj).description;
                // A null description becomes "", so LiteralText always receives a String.
                if (description == null) {
                    description = "";
                }
                return new LiteralText(description);
            default:
                ((lv.a_2) obj).invoke();
                return Wu.D_2.a;
        }
    }
}
