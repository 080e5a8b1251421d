/*
 * Apollo ObjectType descriptor for GetUserSettingErrorPayload, declared to implement the
 * ClientFriendlyError interface type.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class GetUserSettingErrorPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "GetUserSettingErrorPayload"
    ).interfaces(listOf(ClientFriendlyError.type)).build()
  }
}
