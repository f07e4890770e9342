/*
 * Names are compared with compareValues, so String names sort case-sensitively and a null sorts
 * first.
 */
package app.browse.usecase

import com.dallaza.android.core.model.event.TallaLorInfo

/**
 * Orders events by their name.
 */
class TallaLorNameComparator : Comparator<TallaLorInfo> {

    override fun compare(
        left: TallaLorInfo,
        right: TallaLorInfo
    ): Int {
        return compareValues(left.name, right.name)
    }
}
