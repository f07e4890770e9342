package app.autobuy.list

import com.dallaza.android.feature.autobuy.ui.list.ActiveAutoBuysActivity

/**
 * ActiveAutoBuysBaseActivity casts the generated activity component to this type, so the component
 * must implement it (ActivityComponentImpl already has injectActiveAutoBuysActivity).
 */
interface ActiveAutoBuysActivityInjector {
    fun injectActiveAutoBuysActivity(activity: ActiveAutoBuysActivity)
}
