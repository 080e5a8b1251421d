/*
 * Defines a GraphQL query that fetches one group by its id and turns the reply into typed Kotlin
 * objects. The query object supplies the minified document, the operation name and id, and a
 * variables object that writes groupId. A reply goes through parse to
 * SimpleOperationResponseParser, which uses GroupDetailsParser to build Data. Data then builds
 * Group, and Group builds an optional Payload and an optional Error. Each nested class reads and
 * writes its fields by index into its own RESPONSE_FIELDS array, so array order, read order and
 * marshaller order must stay the same.
 */
package app.graphql.operations

import com.calbenex.net.graphql.type.SecurableGroupPayloadErrorType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

data class GetGroupDetailsQuery(
    val groupId: String
) : Query<GetGroupDetailsQuery.Data, GetGroupDetailsQuery.Data, Operation.Variables> {

  /**
   * Returned as-is as the operation id; it is a fixed string not computed from QUERY_DOCUMENT
   * here, so editing the document leaves it unchanged.
   */
  override fun operationId(): String = "bf6a9966e42f9a655c3e1cbd4ddf760b4c1cc60101ae33e6a23faa65aae6c49e"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName {
        return OPERATION_NAME
      }

  /**
   * Kept out of Java serialization of this data class; it reads the immutable groupId of the
   * enclosing instance whenever asked.
   */
  @Transient
  private val variables = object : Operation.Variables() {
    // The key must match the $groupId variable declared in QUERY_DOCUMENT, and so must the name
    // the marshaller writes below.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["groupId"] = groupId
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // Written as a plain string because the document declares the variable as a non-null
        // String.
        writer.writeString("groupId",
            groupId)
      }
    }
  }

  /**
   * Builds a new GroupDetailsParser on every call; the parser holds no state.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = GroupDetailsParser()

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun wrapData(data: Data?): Data? {
        return data
      }

  /**
   * Every other parse overload ends here: ByteString input is wrapped in a Buffer first, and calls
   * without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetGroupDetailsQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetGroupDetailsQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  override fun parse(source: BufferedSource): Response<GetGroupDetailsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<GetGroupDetailsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * The two shorter overloads call the same composer as the three-argument one below, but with
   * fixed false and true flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    disableTrackingInfos: Boolean,
    mutation: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, disableTrackingInfos, mutation, scalarTypeAdapters)

  data class Data(
    val group: Group
  ) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], group.marshaller())
      }
    companion object {
      /**
       * The group field takes its groupId argument from the operation variable of the same name
       * and is marked non-optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("group", "group",
            mapOf("groupId" to mapOf("kind" to "Variable", "variableName" to "groupId")), false, null)
      )

      operator
      fun invoke(reader: ResponseReader): Data {
        // The group is declared non-null, so a null group in the reply makes the !! throw a
        // NullPointerException.
        val user = reader.readObject<Group>(RESPONSE_FIELDS[0]){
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
      /**
       * A null payload or error is written as a null object, so the written shape matches what
       * invoke reads back.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], payload?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[2], error?.marshaller())
      }
    companion object {
      /**
       * Only __typename is required; payload and error are marked optional, which is what lets
       * invoke below return them as null.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename",
              null, false, null),
        ResponseField.forObject("payload", "payload",
            null, true, null),
        ResponseField.forObject("error", "error", null, true, null)
      )

      operator
      fun invoke(reader: ResponseReader): Group {
        val user = reader.readString(RESPONSE_FIELDS[0])!!
          // Payload and error are read on their own, so either, both or neither may be null;
          // nothing here enforces that exactly one is present.
          val payload = reader.readObject<Payload>(RESPONSE_FIELDS[1])
          {
          it.run { Payload(it) }
          }
          val error = reader.readObject<Error>(RESPONSE_FIELDS[2]) {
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
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Each asset id is written as one list item, in list order.
          writer.writeList(RESPONSE_FIELDS[1], assetIds) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
      }
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename",
            null, false, null),
        ResponseField.forList("assetIds", "assetIds",
            null, false, null)
      )

      operator
      fun invoke(reader: ResponseReader): Payload {
        val user = reader.readString(RESPONSE_FIELDS[0])!!
        // A missing list or any null element throws at a !!; an empty list gives an empty
        // assetIds.
        val asset = reader.readList(RESPONSE_FIELDS[1]){ it.readString() }!!.map { it!! }
        return Payload(user, asset)
      }
    }
  }

  data class Error(
    val __typename: String,
    val type: SecurableGroupPayloadErrorType,
    val message: String
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The enum is stored as its rawValue string and read back through safeValueOf in invoke.
          writer.writeString(RESPONSE_FIELDS[1], type.rawValue)
          writer.writeString(RESPONSE_FIELDS[2], message)
      }
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename",
            null, false, null),
        ResponseField.forEnum("type", "type", null,
            false, null),
        ResponseField.forString("message", "message",
            null, false, null)
      )

      operator
      fun invoke(reader: ResponseReader): Error {
        val user = reader.readString(RESPONSE_FIELDS[0])!!
        val type = SecurableGroupPayloadErrorType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        val message = reader.readString(RESPONSE_FIELDS[2])!!
        return Error(user, type, message)
      }
    }
  }

  companion object {
    /**
     * The dollar signs are escaped so Kotlin keeps them as literal text rather than treating them
     * as string templates.
     */
    private val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetGroupDetails(\$groupId: String!) {\n  group(groupId: \$groupId) {\n    __typename\n    payload {\n      __typename\n      assetIds\n    }\n    error {\n      __typename\n      type\n      message\n    }\n  }\n}")

    private val OPERATION_NAME = object : OperationName {
      override fun name(): String = "GetGroupDetails"
    }
  }

  /**
   * Only forwards the reader to the Data.invoke operator, which starts the nested read chain.
   */
  private class GroupDetailsParser: ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      return Data(responseReader)
    }
  }
}
