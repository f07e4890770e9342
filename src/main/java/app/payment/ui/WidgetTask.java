package app.payment.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.view.View;

import app.ui.resources.LiteralText;

import com.stripe.android.view.CardMultilineWidget;

import feature.sell.additionalinfo.AdditionalInfoViewModel;

public final class WidgetTask implements Function0 {
    public final int kind;
    public final Object target;

    public WidgetTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Function0
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.target;
        // kind 0 posts a runnable onto the card widget, kind 1 builds text from the view model,
        // and any other value invokes target as an Function0.
        switch (kind) {
            case 0:
                View view = (CardMultilineWidget) obj;
                tv.l<Object>[] properties = CardMultilineWidget.D;
                view.post(new B.e_2(view, 1));
                return Unit.INSTANCE;
            case 1:
                String description = ((AdditionalInfoViewModel) obj).description;
                // A missing description becomes an empty LiteralText, never a null result.
                if (description == null) {
                    description = "";
                }
                return new LiteralText(description);
            default:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
