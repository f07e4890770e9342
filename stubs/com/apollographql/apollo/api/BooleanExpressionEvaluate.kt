// Stands in for the three-argument form of Apollo Kotlin's `BooleanExpression<BTerm>.evaluate`
// (variables, typename, deferred fragment identifiers) that the generated fragment and operation
// adapters call; the served apollo-api 4.0.0 holds only the form that also takes the response
// path. This one hands on to it with no path, as the adapters read no @defer'd fragments.
@file:JvmName("BooleanExpressionEvaluate")

package com.apollographql.apollo.api

fun BooleanExpression<BTerm>.evaluate(
    variables: Set<String>?,
    typename: String?,
    deferredFragmentIdentifiers: Set<DeferredFragmentIdentifier>?,
): Boolean = evaluate(variables, typename, deferredFragmentIdentifiers, null)
