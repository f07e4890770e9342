/*
 * Two-argument callback that calls BankDetailsHeader with the captured title, subtitle, both
 * ButtonProps and content, plus the h_2 first argument, then returns D_2.a.
 */
package misadex.ui;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import header.BankDetailsHeaderKt;

import lv.o_2;

import ui.button.ButtonProps;

public final class BankDetailsScreenLambda2 implements o_2 {
    public final String title;
    public final String subtitle;
    public final ButtonProps leadingIcon;
    public final ButtonProps trailingIcon;
    public final lv.a_2 content;

    public BankDetailsScreenLambda2(String title, String subtitle, ButtonProps leadingIcon, ButtonProps trailingIcon,
                                    lv.a_2 content, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        h_2 composer = (h_2) o;
        ((Integer) o1).getClass();
        // The flags come from a fixed constant, not captured state, so every call sends the same
        // value.
        int updatedFlags = L0_2.a(201217);
        BankDetailsHeaderKt.BankDetailsHeader(title, subtitle, leadingIcon, trailingIcon, content, composer, updatedFlags);
        return D_2.a;
    }
}
