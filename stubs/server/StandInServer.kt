/*
 * The stand-in of the app's GraphQL server (api.eventmarket.example), which can't be reached here.
 * It listens on 127.0.0.1 on a free port in the same JVM (the JDK's com.sun.net.httpserver), parses
 * each document the app posts to /graphql/public with graphql-java's parser, and resolves its
 * selection set (fields, aliases, arguments, variables, fragments and inline fragments with their
 * type conditions, @include/@skip, __typename) against the in-memory [Store] loaded from
 * stubs/server/seed.json. Nothing is canned per operation: an object's fields are read by name from
 * its record, a record's list read with `edges`/`pageInfo` is paged into a connection (first/after),
 * and a string "@Type:id" is a reference to another record. Root fields, and fields that must be
 * computed, are small functions over the store that the parts register. A root field that no part
 * registered gets a GraphQL `errors` answer.
 *
 * How to add an operation: in your part's file beside this one (Checkout.kt, Tickets.kt, ...: each
 * holds `val <part>Operations = Operations { ... }`, and [parts] below already lists it), register
 * the root fields (and computed fields) your operations select, e.g.
 *     query("event") { store.get("Event", args["id"]) }
 *     mutation("followArtist") { viewer!!.also { it["favoriteArtists"] = (it["favoriteArtists"] as List<*>?).orEmpty() + "@Artist:${args["id"]}" } }
 *     field("Discovery", "hubs") { store.all("Hub") }
 * A resolver returns a record, a map (give it a "__typename"), a list, a reference or a scalar; the
 * rest of the selection is resolved from that. `viewer` is the signed-in user's record (null
 * without a valid token); `fail("...")` answers with a GraphQL error. [rest] handlers take the REST
 * paths of the same host. A new part's file is one more line in [parts].
 *
 * How to add seed data: stubs/server/seed.json, and each part's seed-<part>.json beside it (loaded
 * after it, by name), is one object { "Type": [ records ] }; each record
 * gets "__typename": Type. Give it an "id" and the fields its selections read; link records with
 * "@Type:id" strings (lists of them become connections when selected with edges/pageInfo).
 *
 * How a test starts it and points the app at it: `StandInServer.start()` (before the app's
 * ApolloClient is built, e.g. first thing in the test, before the activity is built) loads a fresh
 * store from the seed, listens, and sets the setting `hosts.API_URL_SETTING` to its address, which
 * the app's LocaleUrlProvider.buildUrl and hosts.isApiHost read; it stops the one started before.
 * The seed user signs in with the e-mail and login code in seed.json (Session.kt).
 */
package server

import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.UnionType
import com.apollographql.apollo.api.json.buildJsonString
import com.apollographql.apollo.api.json.jsonReader
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import graphql.language.ArrayValue
import graphql.language.BooleanValue
import graphql.language.Directive
import graphql.language.EnumValue
import graphql.language.Field
import graphql.language.FloatValue
import graphql.language.FragmentDefinition
import graphql.language.FragmentSpread
import graphql.language.InlineFragment
import graphql.language.IntValue
import graphql.language.ObjectValue
import graphql.language.OperationDefinition
import graphql.language.Selection
import graphql.language.StringValue
import graphql.language.Value
import graphql.language.VariableReference
import graphql.parser.Parser
import java.io.File
import java.net.InetSocketAddress
import okio.Buffer

/** The parts' operations; each part's file holds its own. */
internal val parts: List<Operations> = listOf(
    // the schema's node(id): any record by its id, or a social profile by its SocialUsername id (Social.kt)
    Operations { query("node") { store.node(args["id"]) ?: store.profileOfUsername(args["id"]) } },
    feedOperations, sessionOperations,
    checkoutOperations, ticketsOperations, sellOperations, eventsOperations,
    discoveryOperations, accountOperations, socialOperations, sharedOperations,
    sellShareOperations, kycOperations,
    importedTicketsOperations, uploadOperations, autoBuysOperations,
    raffleOperations,
    alertsOperations,
    closedLoopOperations,
)

/**
 * A list paged into a connection by first/after (a cursor is an index). A resolver that answers a connection that the
 * app reads through a fragment on its type names that type (e.g. "EventConnection", "EventEdge").
 */
fun connection(list: List<*>, args: Map<String, Any?>, type: String = "Connection", edgeType: String = "Edge"): Map<String, Any?> {
    val start = (args["after"] as String?)?.toIntOrNull()?.plus(1) ?: 0
    val page = list.drop(start).take((args["first"] as Number?)?.toInt() ?: list.size)
    return mapOf(
        "__typename" to type, "totalCount" to list.size, "nodes" to page,
        "edges" to page.mapIndexed { i, node -> mapOf("__typename" to edgeType, "cursor" to "${start + i}", "node" to node) },
        "pageInfo" to mapOf(
            "__typename" to "PageInfo", "hasNextPage" to (start + page.size < list.size), "hasPreviousPage" to (start > 0),
            "startCursor" to "$start", "endCursor" to if (page.isEmpty()) null else "${start + page.size - 1}"))
}

typealias Record = MutableMap<String, Any?>
typealias Resolve = Call.() -> Any?

/** What a resolver sees: the store, the object the field is read on, the field's arguments and the signed-in user. */
class Call(val store: Store, val parent: Map<String, Any?>, val args: Map<String, Any?>, val viewer: Record?) {
    fun fail(message: String): Nothing = throw GraphQLError(message)
}

class GraphQLError(message: String) : Exception(message)

/** A REST answer that is a file to save: its JSON [content], sent as an attachment named [fileName]. */
class Attachment(val fileName: String, val content: Any?)

/** One part's resolvers: root fields of Query and Mutation, computed fields of a type, REST paths. */
class Operations(build: Operations.() -> Unit) {
    internal val resolvers = HashMap<String, Resolve>()
    internal val rest = HashMap<String, Call.(body: String) -> Any?>()
    fun query(name: String, resolve: Resolve) { resolvers["Query.$name"] = resolve }
    fun mutation(name: String, resolve: Resolve) { resolvers["Mutation.$name"] = resolve }
    fun field(type: String, name: String, resolve: Resolve) { resolvers["$type.$name"] = resolve }
    fun rest(path: String, handle: Call.(body: String) -> Any?) { rest[path] = handle }
    init { build() }
}

class StandInServer private constructor(val store: Store) {
    private val resolvers = parts.flatMap { it.resolvers.entries }
        .also { all -> check(all.groupBy { it.key }.all { it.value.size == 1 }) { "a field is registered by two parts" } }.associate { it.key to it.value }
    private val rest = parts.flatMap { it.rest.entries }.associate { it.key to it.value }
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url: String get() = "http://127.0.0.1:${http.address.port}"

    init {
        http.createContext("/") { answer(it) }
        http.start()
    }

    fun stop() = http.stop(0)

    /** For tests only: the payment of that hash (a "Payment" record the checkout's operations keep) is paid. Payments stay unpaid otherwise. */
    fun setPaymentPaid(hash: String) = synchronized(store) { store.get("Payment", hash)!!["status"] = "PAID" }

    private fun answer(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().decodeToString()
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val path = exchange.requestURI.path
        // A build older than the store's minimum app version is gone: the server answers HTTP 410 (AppVersionInterceptor).
        val build = exchange.requestHeaders.getFirst("mobile-app-build-number")?.toIntOrNull()
        val minimum = synchronized(store) { store.get("AppVersion", "android")?.get("minimumBuildNumber") as Number? }
        if (build != null && minimum != null && build < minimum.toInt()) return exchange.sendResponseHeaders(410, -1).also { exchange.close() }
        val answer = synchronized(store) {
            val viewer = store.all("Token").firstOrNull { it["kind"] == "access" && it["tokenString"] == token }?.let { store.ref(it["user"]) }
            if (path.endsWith("/graphql/public")) execute(readJson(body) as Map<*, *>, viewer)
            // a path ending in "/" takes the paths below it; its handler reads the path from its args
            else (rest[path] ?: rest.entries.firstOrNull { it.key.endsWith("/") && path.startsWith(it.key) }?.value)
                ?.invoke(Call(store, emptyMap(), mapOf("path" to path), viewer), body)
        }
        val bytes = (if (answer is Attachment) writeJson(answer.content) else if (answer != null) writeJson(answer) else "{}").toByteArray()
        if (answer is Attachment) exchange.responseHeaders.add("Content-Disposition", "attachment; filename=${answer.fileName}")
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (answer != null || path.endsWith("/graphql/public")) 200 else 404, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** Runs one GraphQL request ({query, operationName, variables}) against the store. */
    fun execute(request: Map<*, *>, viewer: Record?): Map<String, Any?> {
        val document = Parser.parse(request["query"] as String)
        val operation = document.getDefinitionsOfType(OperationDefinition::class.java)
            .first { request["operationName"] == null || it.name == request["operationName"] }
        val variables = operation.variableDefinitions.filter { it.defaultValue != null }
            .associate { it.name to Resolution(emptyMap(), emptyMap(), viewer).value(it.defaultValue) } +
            ((request["variables"] as Map<*, *>?)?.mapKeys { it.key as String } ?: emptyMap())
        val fragments = document.getDefinitionsOfType(FragmentDefinition::class.java).associateBy { it.name }
        val resolution = Resolution(fragments, variables, viewer)
        val root = if (operation.operation == OperationDefinition.Operation.MUTATION) "Mutation" else "Query"
        val data = resolution.select(mapOf("__typename" to root), operation.selectionSet.selections)
        System.err.println("server stand-in: ${operation.name} ${resolution.errors.ifEmpty { "" }}")
        return if (resolution.errors.isEmpty()) mapOf("data" to data) else mapOf("errors" to resolution.errors, "data" to null)
    }

    private inner class Resolution(val fragments: Map<String, FragmentDefinition>, val variables: Map<String, Any?>, val viewer: Record?) {
        val errors = mutableListOf<Map<String, Any?>>()

        fun select(obj: Map<String, Any?>, selections: List<Selection<*>>): Map<String, Any?> {
            val type = obj["__typename"] as String? ?: ""
            val fields = LinkedHashMap<String, MutableList<Field>>()
            collect(type, selections, fields)
            val out = LinkedHashMap<String, Any?>()
            if (fields.containsKey("__typename")) out["__typename"] = type
            for ((key, nodes) in fields) {
                val field = nodes[0]
                if (field.name == "__typename") { out[key] = type; continue }
                val args = field.arguments.associate { it.name to value(it.value) }
                val sub = nodes.flatMap { it.selectionSet?.selections.orEmpty() }
                val resolver = resolvers["$type.${field.name}"]
                try {
                    val raw = when {
                        resolver != null -> Call(store, obj, args, viewer).resolver()
                        type == "Query" || type == "Mutation" -> throw GraphQLError("Cannot query field \"${field.name}\" on type \"$type\"")
                        else -> obj[field.name]
                    }
                    out[key] = complete(raw, sub, args)
                } catch (e: Exception) {
                    if (type != "Query" && type != "Mutation") throw e
                    errors += mapOf("message" to (e.message ?: e.toString()), "path" to listOf(key))
                }
            }
            return out
        }

        private fun complete(value: Any?, sub: List<Selection<*>>, args: Map<String, Any?>): Any? = when {
            value is String && value.startsWith("@") -> complete(store.ref(value), sub, args)
            value is List<*> && sub.isNotEmpty() && names(sub).any { it == "edges" || it == "pageInfo" } ->
                complete(connection(value, args), sub, emptyMap())
            value is List<*> -> value.map { complete(it, sub, args) }
            // the record itself (its keys are strings), so that a field's resolver sees it as its parent
            value is Map<*, *> && sub.isNotEmpty() -> select(value as Map<String, Any?>, sub)
            else -> value
        }

        private fun collect(type: String, selections: List<Selection<*>>, into: MutableMap<String, MutableList<Field>>) {
            for (selection in selections) {
                if (!included(selection)) continue
                when (selection) {
                    is Field -> into.getOrPut(selection.alias ?: selection.name) { mutableListOf() } += selection
                    is InlineFragment -> if (applies(type, selection.typeCondition?.name)) collect(type, selection.selectionSet.selections, into)
                    is FragmentSpread -> fragments[selection.name]?.takeIf { applies(type, it.typeCondition.name) }
                        ?.let { collect(type, it.selectionSet.selections, into) }
                }
            }
        }

        private fun included(selection: Selection<*>): Boolean {
            val directives = (selection as? graphql.language.DirectivesContainer<*>)?.directives.orEmpty()
            fun condition(directive: Directive) = value(directive.getArgument("if").value) == true
            return directives.none { it.name == "skip" && condition(it) } && directives.none { it.name == "include" && !condition(it) }
        }

        /** Every field name the selections ask for, whatever fragment they come through. */
        private fun names(selections: List<Selection<*>>): List<String> = selections.flatMap {
            when (it) {
                is Field -> listOf(it.name)
                is InlineFragment -> names(it.selectionSet.selections)
                is FragmentSpread -> fragments[it.name]?.let { f -> names(f.selectionSet.selections) }.orEmpty()
                else -> emptyList()
            }
        }

        fun value(value: Value<*>): Any? = when (value) {
            is VariableReference -> variables[value.name]
            is StringValue -> value.value
            is IntValue -> value.value.toInt()
            is FloatValue -> value.value.toDouble()
            is BooleanValue -> value.isValue
            is EnumValue -> value.name
            is ArrayValue -> value.values.map { value(it) }
            is ObjectValue -> value.objectFields.associate { it.name to value(it.value) }
            else -> null
        }
    }

    companion object {
        private var running: StandInServer? = null

        /** Starts a stand-in over a fresh store from [seed] (and the parts' seed-<part>.json beside it) and points the app's API setting at it. */
        fun start(seed: File = File("stubs/server/seed.json")): StandInServer {
            running?.stop()
            val seeds = listOf(seed) + (seed.absoluteFile.parentFile.listFiles { f -> f.name.matches(Regex("seed-.+\\.json")) }?.sorted() ?: emptyList())
            return StandInServer(Store(seeds.map { readJson(it.readText()) as Map<*, *> })).also {
                running = it
                System.setProperty(hosts.API_URL_SETTING, it.url)
            }
        }

        /** Whether a fragment on [condition] applies to an object of [type]: the same type, an interface it implements or a union it is in. */
        internal fun applies(type: String, condition: String?): Boolean = condition == null || condition == type ||
            holds.getOrPut("$condition>$type") {
                condition in interfaces(compiled("${type}Type")) || (compiled("${condition}Union") as? UnionType)?.members?.any { it.name == type } == true
            }

        private val holds = HashMap<String, Boolean>()

        /** The app's compiled schema type of that name (app.graphql.<Name>Type, <Name>Union), if there is one. */
        private fun compiled(name: String): Any? = runCatching {
            Class.forName("app.graphql.$name").let { it.getMethod("getType").invoke(it.getField("INSTANCE").get(null)) }
        }.getOrNull()

        private fun interfaces(type: Any?): List<String> = when (type) {
            is ObjectType -> type.implements.flatMap { listOf(it.name) + interfaces(it) }
            is InterfaceType -> type.implements.flatMap { listOf(it.name) + interfaces(it) }
            else -> emptyList()
        }

        fun readJson(json: String): Any? = AnyAdapter.fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)
        fun writeJson(value: Any?): String = buildJsonString { AnyAdapter.toJson(this, CustomScalarAdapters.Empty, value!!) }
    }
}
