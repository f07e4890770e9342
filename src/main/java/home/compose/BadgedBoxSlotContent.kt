/*
 * Invokes content with the composer and 6. When changed and 0x11 equals 16 and composer.i() is
 * true, composer.E() runs instead.
 */
package home.compose

class BadgedBoxSlotContent(
    val content: T0.b_2
) : lv.p_2 {

    override fun invoke(
        o: Any?,
        o1: Any?,
        o2: Any?
    ): Any? {
        val badgedScope = o as j0.l
        val composer = o1 as L0.h_2
        val changed = (o2 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.E()
        } else {
            content.invoke(
                composer,
                6
            )
        }
        return Wu.D_2.a
    }
}
