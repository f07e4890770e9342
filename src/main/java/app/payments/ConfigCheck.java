/*
 * Answers one of two yes-or-no questions chosen by kind and returns a boxed Boolean.
 */
package app.payments;

import usersettings.UserSettings;

import app.network3.NetworkSelection;

import ui.attrs.ApiConfig;

import settings.SettingsProvider;

public final class ConfigCheck implements lv.a_2 {
    public final int kind;
    public final Object source;

    public ConfigCheck(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Casts the source to ListingComposables and reads its holder's value as
                // UserSettings.
                UserSettings body = (UserSettings)((Kw.u0_2)((ListingComposables)this.source).holder).getValue();
                // A null settings value, a null selection or any selection not of type
                // NetworkSelection.Eligible gives FALSE, because instanceof is false for null.
                return Boolean.valueOf((body != null ? body.selection : null) instanceof NetworkSelection.Eligible);
            default:
                // Live mode is recognised by the key prefix.
                return Boolean.valueOf(Ew.v_2.u(((ApiConfig)((SettingsProvider)this.source).get()).key, "pk_live", false));
        }
    }

}
