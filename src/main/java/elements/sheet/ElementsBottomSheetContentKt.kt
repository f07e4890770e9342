/*
 * Shares one composable built by T0.b_2 around EmptyContentLambda, which emits nothing.
 */
package elements.sheet

@JvmField
val emptyContent =
    T0.b_2(-1845148978, false, EmptyContentLambda)
