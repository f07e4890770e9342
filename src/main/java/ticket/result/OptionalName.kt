/*
 * A name string that is Present, or Absent. Absent is a class, so test for it with is.
 */
package ticket.result

sealed class OptionalName {
    class Present(val value: String) : OptionalName()
    class Absent : OptionalName()
}
