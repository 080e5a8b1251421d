/*
 * Kinds of client as named in the GraphQL schema, each constant sending its own name as rawValue.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class ClientType(
  public override val rawValue: String,
) : EnumValue {
  MOBILE("MOBILE"),
  MANAGER("MANAGER"),
  SHARED("SHARED"),
  REPORT("REPORT"),
  SIMULATOR("SIMULATOR"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Any string outside the five listed kinds returns UNKNOWN__ rather than throwing.
     */
    public fun safeValueOf(rawValue: String): ClientType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
