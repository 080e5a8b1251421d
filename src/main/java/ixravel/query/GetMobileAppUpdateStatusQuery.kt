/*
 * Describes the GetMobileAppUpdateStatus GraphQL operation. It has no variables and reads one
 * mobileAppUpdateStatus object holding an id, an update-required flag, a new-version flag and a
 * message. Apollo sends the fixed document, writes nothing for variables, and parses the reply
 * through MobileAppUpdateDataAdapter into Data and MobileAppUpdateStatus. Since the query holds no
 * state, every instance is interchangeable.
 */
package ixravel.query

import app.assets.graphql.MobileAppUpdateStatusQuery
import app.graphql.adapter.MobileAppUpdateDataAdapter
import com.calbenex.trackunitgoappshared.apollo.generated.type.Query as QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class GetMobileAppUpdateStatusQuery : Query<GetMobileAppUpdateStatusQuery.Data> {
  /**
   * obj() adapts MobileAppUpdateDataAdapter to read the response object into Data.
   */
  override fun adapter(): Adapter<Data> = MobileAppUpdateDataAdapter.obj()

  // The query has no variables to write
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = Unit

  override fun document(): String = Companion.document()

  // Root "data" field with the selections of this query
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    QueryType.type
  ).selections(
    MobileAppUpdateStatusQuery.INSTANCE.root
  ).build()

  /**
   * Any non-null object of exactly this class is equal, because there are no fields to compare.
   * Kotlin classes are final by default, so no subclass instance can pass this check.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == GetMobileAppUpdateStatusQuery::class

  /**
   * The class's hash is used, so all instances share one value, which keeps hashCode consistent
   * with equals.
   */
  override fun hashCode(): Int = GetMobileAppUpdateStatusQuery::class.hashCode()

  /**
   * The id and name are fixed. This class has no toString override, so instances print with the
   * default inherited from Any.
   */
  override fun id(): String = "public-v1-GetMobileAppUpdateStatus"

  override fun name(): String = "GetMobileAppUpdateStatus"

  /**
   * mobileAppUpdateStatus itself is non-null, while every field inside it is nullable.
   */
  class Data(
    val mobileAppUpdateStatus: MobileAppUpdateStatus,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (mobileAppUpdateStatus != other.mobileAppUpdateStatus) return false
      return true
    }

    override fun hashCode(): Int = mobileAppUpdateStatus.hashCode()

    override fun toString(): String = "Data(mobileAppUpdateStatus=$mobileAppUpdateStatus)"
  }

  class MobileAppUpdateStatus(
    val id: String?,
    val isUpdateRequired: Boolean?,
    val newVersionAvailable: Boolean?,
    val message: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MobileAppUpdateStatus) return false
      if (id != other.id) return false
      if (isUpdateRequired != other.isUpdateRequired) return false
      if (newVersionAvailable != other.newVersionAvailable) return false
      if (message != other.message) return false
      return true
    }

    /**
     * Each null field counts as 0, so a status whose four fields are all null hashes to exactly 0.
     */
    override fun hashCode(): Int {
      var result = id?.hashCode() ?: 0
      result = 31 * result + (isUpdateRequired?.hashCode() ?: 0)
      result = 31 * result + (newVersionAvailable?.hashCode() ?: 0)
      result = 31 * result + (message?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "MobileAppUpdateStatus(id=$id, isUpdateRequired=$isUpdateRequired, newVersionAvailable=$newVersionAvailable, message=$message)"
  }

  /**
   * The document declares no variables, which is why serializeVariables writes nothing.
   */
  companion object {
    // Full GraphQL text of the operation
    fun document(): String = "query GetMobileAppUpdateStatus { mobileAppUpdateStatus { id isUpdateRequired newVersionAvailable message } }"
  }
}
