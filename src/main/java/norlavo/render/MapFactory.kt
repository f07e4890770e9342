/*
 * Singleton supplier returning a new, empty, insertion-ordered LinkedHashMap on every call.
 */
package norlavo.render

internal object MapFactory : lv.a_2<LinkedHashMap<Any, Any>> {
    override fun invoke(): LinkedHashMap<Any, Any> {
        return LinkedHashMap()
    }
}
