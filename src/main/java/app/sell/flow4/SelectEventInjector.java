/*
 * Injection entry point that SelectEventFragmentBase casts its generated component to, called once
 * on first attach.
 */
package app.sell.flow4;

import com.dallaza.android.feature.sell.flow.event.SelectEventFragment;

public interface SelectEventInjector {
    void inject(SelectEventFragment selectEventFragment);
}
