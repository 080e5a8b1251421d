/*
 * Holds one shared ObjectType naming the GraphQL object PushNotificationPayload, with no
 * interfaces declared.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class PushNotificationPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "PushNotificationPayload").build()
  }
}
