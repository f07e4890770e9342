package app.graphql

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType

/**
 * Each CompiledVariable carries only a name. Its value is looked up by that name in the running
 * operation's variables, so every string here must match the variable an operation declares.
 */
object MutationDefinitions {
  /**
   * usernameVariable and usernameVariable2 to usernameVariable6 all carry "username", so they
   * resolve the same variable.
   */
  val usernameVariable = CompiledVariable("username")

  /**
   * inputVariable1 through inputVariable109 all carry the name "input". Because the number in the
   * Kotlin name plays no part in the lookup, any of them resolves the same way.
   */
  val inputVariable1 = CompiledVariable("input")

  val inputVariable2 = CompiledVariable("input")

  val inputVariable3 = CompiledVariable("input")

  val inputVariable4 = CompiledVariable("input")

  val inputVariable5 = CompiledVariable("input")

  val inputVariable6 = CompiledVariable("input")

  val inputVariable7 = CompiledVariable("input")

  val inputVariable8 = CompiledVariable("input")

  val inputVariable9 = CompiledVariable("input")

  val inputVariable10 = CompiledVariable("input")

  val inputVariable11 = CompiledVariable("input")

  /**
   * This is an operation variable in its own right. The deviceIntegrityToken field of
   * AuthenticateFacebookUserInput is a different thing: it travels inside its input object.
   */
  val deviceIntegrityTokenVariable = CompiledVariable("deviceIntegrityToken")

  val inputVariable12 = CompiledVariable("input")

  val inputVariable13 = CompiledVariable("input")

  val inputVariable14 = CompiledVariable("input")

  val idVariable = CompiledVariable("id")

  val inputVariable15 = CompiledVariable("input")

  val inputVariable16 = CompiledVariable("input")

  val enabledVariable = CompiledVariable("enabled")

  /**
   * The Kotlin name differs, but this resolves "id" exactly like idVariable and idVariable2.
   */
  val entityIdVariable = CompiledVariable("id")

  val inputVariable17 = CompiledVariable("input")

  val inputVariable18 = CompiledVariable("input")

  val inputVariable19 = CompiledVariable("input")

  /**
   * This has the same "enabled" name as enabledVariable; only the identifier differs.
   */
  val enabledFlagVariable = CompiledVariable("enabled")

  val inputVariable20 = CompiledVariable("input")

  val inputVariable21 = CompiledVariable("input")

  val inputVariable22 = CompiledVariable("input")

  val inputVariable23 = CompiledVariable("input")

  val inputVariable24 = CompiledVariable("input")

  val inputVariable25 = CompiledVariable("input")

  val inputVariable26 = CompiledVariable("input")

  val inputVariable27 = CompiledVariable("input")

  val inputVariable28 = CompiledVariable("input")

  val inputVariable29 = CompiledVariable("input")

  val inputVariable30 = CompiledVariable("input")

  val inputVariable31 = CompiledVariable("input")

  val inputVariable32 = CompiledVariable("input")

  val biographyVariable = CompiledVariable("biography")

  val inputVariable33 = CompiledVariable("input")

  val inputVariable34 = CompiledVariable("input")

  val inputVariable35 = CompiledVariable("input")

  val inputVariable36 = CompiledVariable("input")

  val inputVariable37 = CompiledVariable("input")

  val inputVariable38 = CompiledVariable("input")

  val inputVariable39 = CompiledVariable("input")

  val inputVariable40 = CompiledVariable("input")

  /**
   * currencyVariable, currencyVariable2 and currencyVariable3 all resolve "currency".
   */
  val currencyVariable = CompiledVariable("currency")

  val setupIntentIdVariable = CompiledVariable("setupIntentId")

  val inputVariable41 = CompiledVariable("input")

  val inputVariable42 = CompiledVariable("input")

  val inputVariable43 = CompiledVariable("input")

  val inputVariable44 = CompiledVariable("input")

  val inputVariable45 = CompiledVariable("input")

  val inputVariable46 = CompiledVariable("input")

  val usernameVariable2 = CompiledVariable("username")

  val usernameVariable3 = CompiledVariable("username")

  val inputVariable47 = CompiledVariable("input")

  val inputVariable48 = CompiledVariable("input")

  val inputVariable49 = CompiledVariable("input")

  val inputVariable50 = CompiledVariable("input")

  val inputVariable51 = CompiledVariable("input")

  val inputVariable52 = CompiledVariable("input")

  val inputVariable53 = CompiledVariable("input")

  val inputVariable54 = CompiledVariable("input")

  val inputVariable55 = CompiledVariable("input")

  val usernameVariable4 = CompiledVariable("username")

  val inputVariable56 = CompiledVariable("input")

  val idVariable2 = CompiledVariable("id")

  val inputVariable57 = CompiledVariable("input")

  val inputVariable58 = CompiledVariable("input")

  val inputVariable59 = CompiledVariable("input")

  val inputVariable60 = CompiledVariable("input")

  val inputVariable61 = CompiledVariable("input")

  val inputVariable62 = CompiledVariable("input")

  val inputVariable63 = CompiledVariable("input")

  val inputVariable64 = CompiledVariable("input")

  val inputVariable65 = CompiledVariable("input")

  val inputVariable66 = CompiledVariable("input")

  val currencyVariable2 = CompiledVariable("currency")

  val inputVariable67 = CompiledVariable("input")

  val inputVariable68 = CompiledVariable("input")

  val inputVariable69 = CompiledVariable("input")

  val inputVariable70 = CompiledVariable("input")

  val inputVariable71 = CompiledVariable("input")

  val inputVariable72 = CompiledVariable("input")

  val inputVariable73 = CompiledVariable("input")

  val inputVariable74 = CompiledVariable("input")

  val inputVariable75 = CompiledVariable("input")

  val inputVariable76 = CompiledVariable("input")

  val inputVariable77 = CompiledVariable("input")

  val inputVariable78 = CompiledVariable("input")

  val inputVariable79 = CompiledVariable("input")

  val inputVariable80 = CompiledVariable("input")

  val inputVariable81 = CompiledVariable("input")

  val inputVariable82 = CompiledVariable("input")

  val currencyVariable3 = CompiledVariable("currency")

  /**
   * As with the others, the value type comes from the operation that declares offSession, not from
   * this reference.
   */
  val offSessionVariable = CompiledVariable("offSession")

  val platformVariable = CompiledVariable("platform")

  val inputVariable83 = CompiledVariable("input")

  val inputVariable84 = CompiledVariable("input")

  val inputVariable85 = CompiledVariable("input")

  val inputVariable86 = CompiledVariable("input")

  val inputVariable87 = CompiledVariable("input")

  val inputVariable88 = CompiledVariable("input")

  val inputVariable89 = CompiledVariable("input")

  val inputVariable90 = CompiledVariable("input")

  val inputVariable91 = CompiledVariable("input")

  val inputVariable92 = CompiledVariable("input")

  val inputVariable93 = CompiledVariable("input")

  val inputVariable94 = CompiledVariable("input")

  val inputVariable95 = CompiledVariable("input")

  val inputVariable96 = CompiledVariable("input")

  val inputVariable97 = CompiledVariable("input")

  val inputVariable98 = CompiledVariable("input")

  val inputVariable99 = CompiledVariable("input")

  val inputVariable100 = CompiledVariable("input")

  val inputVariable101 = CompiledVariable("input")

  val inputVariable102 = CompiledVariable("input")

  val inputVariable103 = CompiledVariable("input")

  val senderVariable = CompiledVariable("sender")

  val inputVariable104 = CompiledVariable("input")

  val usernameVariable5 = CompiledVariable("username")

  val inputVariable105 = CompiledVariable("input")

  val inputVariable106 = CompiledVariable("input")

  val usernameVariable6 = CompiledVariable("username")

  val inputVariable107 = CompiledVariable("input")

  val inputVariable108 = CompiledVariable("input")

  val inputVariable109 = CompiledVariable("input")

  /**
   * This is the mutation root type, identified by the "Mutation" string.
   */
  val mutationType: ObjectType = ObjectType("Mutation", listOf(), listOf(), listOf())
}
