/*
 * Holds the query map that getData appends to the URL; postData ignores it.
 */
package app.network

internal class QueryParams(val values: Map<String, String>)
