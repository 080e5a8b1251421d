package app.graphql.operations

import com.calbenex.net.graphql.type.SecurableGroupPayloadErrorType
import k4.m_2
import k4.o_2
import k4.q_2
import k4.s_2
import m4.f_2
import m4.g_2
import m4.h_2
import m4.k_2
import m4.n_2
import okio.ByteString

data class GetGroupDetailsQuery(
    val groupId: String
) : o_2<GetGroupDetailsQuery.Data, GetGroupDetailsQuery.Data, m_2.c_2> {

  /**
   * This id is sent in place of QUERY_DOCUMENT when the server already knows the query, so it must
   * change whenever the document text does.
   */
  override fun operationId(): String = "bf6a9966e42f9a655c3e1cbd4ddf760b4c1cc60101ae33e6a23faa65aae6c49e"

  override fun b(): String = QUERY_DOCUMENT

  override fun name(): k4.n_2 {
        return OPERATION_NAME
      }

  @Transient
  private val variables = object : m_2.c_2 {
    // LinkedHashMap keeps insertion order, so with one key the map is always {groupId}.
    override fun d(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["groupId"] = groupId
    }

    override fun c(): f_2 = object : f_2 {
      override fun marshal(writer: g_2) {
        writer.g("groupId",
            groupId)
      }
    }
  }

  override fun a(): m4.m_2<Data> = GroupDetailsParser()

  override fun e(): m_2.c_2 {
    return variables
  }

  override fun d(data: Data): Data {
        return data
      }

  override fun c(
    disableTrackingInfos: Boolean,
    mutation: Boolean,
    scalarTypeAdapters: s_2
  ): ByteString = h_2.a(this, disableTrackingInfos, mutation, scalarTypeAdapters)

  data class Data(
    val group: Group
  ) : m_2.b_2 {
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        q_2.g.h("group", "group",
            mapOf("groupId" to mapOf("kind" to "Variable", "variableName" to "groupId")), false, null)
      )

      operator
      fun invoke(reader: n_2): Data {
        // "group" is declared non-null, so a missing group throws here rather than yielding a Data
        // without one.
        val user = reader.h<Group>(RESPONSE_FIELDS[0]){
           it.run { Group(it) }
            }!!
        return Data(user)
      }
    }
  }

  data class Group(
    val __typename: String,
    val payload: Payload?,
    val error: Error?
  ) {
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        q_2.g.i("__typename", "__typename",
              null, false, null),
        q_2.g.h("payload", "payload",
            null, true, null),
        q_2.g.h("error", "error", null, true, null)
      )

      operator
      fun invoke(reader: n_2): Group {
        // Every RESPONSE_FIELDS array lists fields in the same order the query document selects
        // them, and each invoke reads them by index in that order; reordering either side breaks
        // parsing.
        val user = reader.k(RESPONSE_FIELDS[0])!!
          // payload and error are both nullable and read independently, so a Group may carry
          // either, both or neither.
          val payload = reader.h<Payload>(RESPONSE_FIELDS[1])
          {
          it.run { Payload(it) }
          }
          val error = reader.h<Error>(RESPONSE_FIELDS[2]) {
          it.run { Error(it) }
          }

        return Group(user, payload, error)
      }
    }
  }

  data class Payload(
    val __typename: String,
    val assetIds: List<String>
  ) {
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        q_2.g.i("__typename", "__typename",
            null, false, null),
        q_2.g.g("assetIds", "assetIds",
            null, false, null)
      )

      operator
      fun invoke(reader: n_2): Payload {
        val user = reader.k(RESPONSE_FIELDS[0])!!
        // assetIds is declared non-null and its items are forced with !!, so a null list or a null
        // entry throws instead of being dropped.
        val asset = reader.i(RESPONSE_FIELDS[1]){ it.readString() }!!.map { it!! }
        return Payload(user, asset)
      }
    }
  }

  data class Error(
    val __typename: String,
    val type: SecurableGroupPayloadErrorType,
    val message: String
  ) {
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        q_2.g.i("__typename", "__typename",
            null, false, null),
        q_2.g.d("type", "type", null,
            false, null),
        q_2.g.i("message", "message",
            null, false, null)
      )

      operator
      fun invoke(reader: n_2): Error {
        val user = reader.k(RESPONSE_FIELDS[0])!!
        // The enum is read from the raw string with safeValueOf, not valueOf, so a type name this
        // client doesn't know doesn't throw here; "type" is declared non-null, so the !! fails
        // only if the field is absent.
        val type = SecurableGroupPayloadErrorType.safeValueOf(reader.k(RESPONSE_FIELDS[1])!!)
        val message = reader.k(RESPONSE_FIELDS[2])!!
        return Error(user, type, message)
      }
    }
  }

  companion object {
    private val QUERY_DOCUMENT = k_2.a("query GetGroupDetails(\$groupId: String!) {\n  group(groupId: \$groupId) {\n    __typename\n    payload {\n      __typename\n      assetIds\n    }\n    error {\n      __typename\n      type\n      message\n    }\n  }\n}")

    private val OPERATION_NAME = object : k4.n_2 {
      override fun name(): String = "GetGroupDetails"
    }
  }

  private class GroupDetailsParser: m4.m_2<Data> {
    override fun a(responseReader: n_2): Data {
      return Data(responseReader)
    }
  }
}
