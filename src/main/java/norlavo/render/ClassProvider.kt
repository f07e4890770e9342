/*
 * Singleton zero-argument function object returning the Java Class of x1.a0_2 on each call.
 */
package norlavo.render

internal object ClassProvider : lv.a_2<Class<x1.a0_2>> {
    override fun invoke(): Class<x1.a0_2> {
        return x1.a0_2::class.java
    }
}
