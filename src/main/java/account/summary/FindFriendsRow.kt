/*
 * Emits one icon-and-title row that runs onFindFriends, passed in by SettingsListContent, when
 * clicked.
 */
package account.summary

import D1.g_2
import L0.h_2
import kotlin.jvm.functions.Function3
import l0.f_2
import app.eventdetail.TextRow
import app.ui.leading.Variant

class FindFriendsRow(private val onClick: () -> Unit) : Function3<f_2, h_2, Int, Unit> {
    override fun invoke(
        scope: f_2,
        composer: h_2,
        changed: Int,
    ) {
        // The row is skipped only if the masked changed bits equal 16 and composer.i() is true;
        // otherwise TextRow is called.
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.E()
        } else {
            TextRow(
                null, Variant.Icon(2131231263), null, g_2.g(composer, 2132017637), null, null, null,
                null, null, onClick, composer, 0, 501
            )
        }
    }
}
