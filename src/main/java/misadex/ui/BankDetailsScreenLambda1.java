/*
 * Two-argument callback that calls BankDetailsScreen with the captured title, subtitle, both
 * ButtonProps, content, enabled flag and defaultFlags, using the h_2 first argument as composer.
 * It returns D_2.a.
 */
package misadex.ui;

import bankdetails.BankDetailsScreenKt;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import lv.o_2;

import ui.button.ButtonProps;

public final class BankDetailsScreenLambda1 implements o_2 {
    public final String title;
    public final String subtitle;
    public final ButtonProps leadingIcon;
    public final ButtonProps trailingIcon;
    public final lv.a_2 content;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public BankDetailsScreenLambda1(String title, String subtitle, ButtonProps leadingIcon, ButtonProps trailingIcon,
                                    lv.a_2 content, boolean enabled, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.content = content;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        h_2 composer = (h_2) o;
        ((Integer) o1).getClass();
        // Bit 0 of changedFlags is set before L0_2.a, so 6 becomes 7.
        int updatedFlags = L0_2.a(changedFlags | 1);
        BankDetailsScreenKt.BankDetailsScreen(title, subtitle, leadingIcon, trailingIcon, content, enabled, composer, updatedFlags, defaultFlags);
        return D_2.a;
    }
}
