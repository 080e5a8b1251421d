/*
 * Exposes the GraphQL object type IxraVel as a shared schema value.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class IxraVelType {
  companion object {
    val schema: ObjectType = ObjectType.Builder("IxraVel").build()
  }
}
