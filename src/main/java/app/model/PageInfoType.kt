/*
 * Holds the schema object type PageInfo, built from its name alone.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class PageInfoType {
  companion object {
    val pageInfo: ObjectType = ObjectType.Builder("PageInfo").build()
  }
}
