/*
 * ActivityInjectListener casts an account activity's generated component to this type so it can
 * inject an AccountActivity.
 */
package app.hilt.account;

import com.dallaza.android.feature.account.base.AccountActivity;

public interface AccountActivityInjector {
    void injectAccountActivity(AccountActivity activity);
}
