/*
 * Hands feedBlock and contentSlot to HomeScreenKt2.BlockItem along with the composer. If the flags
 * masked with 3 give 2 (for example, flags 2) and composer.i() is true, composer.E() runs in its
 * place.
 */
package home.compose

import app.listing2.FeedBlock

class FeedBlockContent(
    val feedBlock: FeedBlock.ItemBlock,
    val contentSlot: T0.b_2
) : lv.o_2 {

    override fun invoke(
        o: Any?,
        o1: Any?
    ): Any? {
        val composer = o as L0.h_2
        if (((o1 as Number).toInt() and 3) == 2 && composer.i()) {
            composer.E()
        } else {
            HomeScreenKt2.BlockItem(
                feedBlock,
                contentSlot,
                composer
            )
        }
        return Wu.D_2.a
    }
}
