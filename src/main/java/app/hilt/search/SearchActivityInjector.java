/*
 * SearchActivityInjectListener casts the generated component to this type to inject a
 * SearchActivity.
 */
package app.hilt.search;

import com.dallaza.android.feature.search.SearchActivity;

public interface SearchActivityInjector {
    void injectSearchActivity(SearchActivity searchActivity);
}
