/*
 * Apollo ObjectType descriptor carrying the GraphQL type name GetUserSettingPayload.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class GetUserSettingPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "GetUserSettingPayload"
    ).build()
  }
}
