package app.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes the GraphQL object type "MinMaxValue", built without interfaces.
 */
public abstract class MinMaxValueType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("MinMaxValue").build()
  }
}
