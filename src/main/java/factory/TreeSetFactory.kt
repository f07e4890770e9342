/*
 * Creates a new empty naturally ordered TreeSet on each create call.
 */
package factory

import java.util.TreeSet
import objects.ObjectFactory

class TreeSetFactory : ObjectFactory
{
    override fun create() = TreeSet<Any>()
}
