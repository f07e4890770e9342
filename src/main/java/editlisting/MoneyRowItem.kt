/*
 * Lazy-list item that emits a column with a price breakdown SectionTitle, followed by a padded row
 * holding one MoneyRow per (Money, Int) pair. Each MoneyRow has an equal weight. The Composer
 * builds both nodes by hand. Each node gets its policy, locals, key hash and modifier through
 * Updater.a and the ComposeUiNode setters, and the nodes finish with composer.q(), the row before
 * the column. Choosing an option goes through a MoneySelectHandler, which reports the cents and
 * rewrites the shared amount text.
 */
package editlisting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.eventdetail.SectionTitle
import com.dallaza.android.core.model.event.Money
import java.util.ArrayList

class MoneyRowItem(val moneyList: ArrayList<Pair<Money, Int>>, val onWeightChanged: (Int?) -> Unit, val amountState: MutableState<String>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, i: Int) {
        if ((i and 0x11) != 0x10 || !composer.i()) {
            // The column's policy, key hash, locals and modifier are collected before
            // composer.D(). columnKeyHash is needed later to decide whether the key-hash setter
            // runs.
            val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.m, composer, 0)
            val columnKeyHash = composer.G()
            val columnLocals = composer.m()
            val companion = Modifier
            val columnModifier = ComposedModifierKt.c(composer, companion)
            val nodeCompanion = ComposeUiNode.Companion
            val nodeConstructor = nodeCompanion.b_7
            if (!(composer.j() is Applier<*>)) {
                Hl.g_2.a()
            }
            composer.D()
            if (composer.f()) {
                composer.r(nodeConstructor)
            } else {
                composer.n()
            }
            Updater.a(composer, columnPolicy, nodeCompanion.f)
            Updater.a(composer, columnLocals, nodeCompanion.e_4)
            val setKeyHash = nodeCompanion.g
            // The key-hash setter runs when composer.f() is true or when the value read by x()
            // differs from columnKeyHash. An unchanged hash is not set again.
            if (composer.f() || composer.x() != columnKeyHash) {
                b0.S_2.a(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            Updater.a(composer, columnModifier, nodeCompanion.d_4)
            SectionTitle(null, null, D1.g_2.g(composer, R.string.sell_price_breakdown_title), D1.g_2.g(composer, R.string.price_breakdown_tooltip), null, null, composer, 0x0, 0x33)
            val rowPaddedModifier = PaddingKt.j(PaddingKt.h(SizeKt.e(companion, 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7)
            val rowPolicy = RowKt.a(Arrangement.g(8), Alignment.j, composer, 0x6)
            val rowKeyHash = composer.G()
            val rowLocals = composer.m()
            val rowModifier = ComposedModifierKt.c(composer, rowPaddedModifier)
            if (!(composer.j() is Applier<*>)) {
                Hl.g_2.a()
            }
            composer.D()
            if (composer.f()) {
                composer.r(nodeConstructor)
            } else {
                composer.n()
            }
            Updater.a(composer, rowPolicy, nodeCompanion.f)
            Updater.a(composer, rowLocals, nodeCompanion.e_4)
            // setKeyHash and nodeConstructor from the column block are reused here, because both
            // nodes take their setters from the same nodeCompanion.
            if (composer.f() || composer.x() != rowKeyHash) {
                b0.S_2.a(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            Updater.a(composer, rowModifier, nodeCompanion.d_4)
            // An empty moneyList still emits the title and an empty row. The group opened here is
            // ended by composer.F() after the loop.
            composer.L(-225555702)
            for (pair in moneyList) {
                val money = pair.first
                // The Int half is passed to D1.g_2.g in the same way as the R.string ids above,
                // and the result becomes the button label.
                val intValue = (pair.second as Number).toInt()
                if (!(1.0f > 0.0)) {
                    k0.a_2.a("invalid weight; must be greater than zero")
                }
                // Every option gets weight 1.0 with fill, so n options share the row equally. For
                // example, three options each take a third.
                val weightElement = LayoutWeightElement(weight = 1.0f, fill = true)
                val label = D1.g_2.g(composer, intValue)
                composer.L(-1633490746)
                // A new MoneySelectHandler is built and stored through p only when K reports a
                // change for onWeightChanged or x() returns Composer.Empty. Otherwise the object
                // from x() is reused. amountState is not part of this check.
                val k = composer.K(onWeightChanged)
                var obj2 = composer.x()
                if (k || obj2 == Composer.Empty) {
                    obj2 = MoneySelectHandler(amountState, onWeightChanged)
                    composer.p(obj2)
                }
                composer.F()
                MoneyRow(weightElement, label, money, (obj2 as (Money) -> Unit), composer, 0x0)
            }
            // Ends the loop group. The two q() calls then mirror the two D() calls: the row first,
            // then the column.
            composer.F()
            composer.q()

            composer.q()
        } else {
            composer.E()
        }
    }
}
