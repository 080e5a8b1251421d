/*
 * Builds the GetGroups GraphQL query request and turns its JSON response into typed objects. The
 * constructor arguments become variables: the anonymous Operation.Variables writes them into the
 * request body through marshaller() and exposes them as a map through valueMap(), skipping any
 * Input that is not defined. Request bodies are produced by OperationRequestBodyComposer and
 * responses by SimpleOperationResponseParser, which calls responseFieldMapper() and so Data.map.
 * Data.map then descends through Groups, Payload, Group, PageInfo2 and Error, each reading its
 * fields by index from a private responseFields array, while each marshaller() writes the same
 * fields back in the same index order.
 */
package app.graphql.operations

import com.calbenex.net.graphql.type.CustomType
import com.calbenex.net.graphql.type.GroupSortInput
import com.calbenex.net.graphql.type.SecurableGroupPayloadErrorType
import com.apollographql.apollo.api.Input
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

/**
 * Holds a single page request; page and pageSize are written exactly as given with no range check
 * here, and includeAssetCount is always sent because the document declares it Boolean!.
 */
class GetGroupsQuery(
    val assetId: Input<String>,
    val page: Int,
    val pageSize: Int,
    val sort: Input<List<GroupSortInput>>,
    val search: Input<String>,
    val groupIds: Input<List<String>>,
    val includeAssetCount: Boolean
) : Query<GetGroupsQuery.Data, GetGroupsQuery.Data, Operation.Variables> {
	
	// Optional inputs are only sent when they were explicitly defined.
	@Transient
	private val variables = object : Operation.Variables() {
		// Writes variables in constructor order; page, pageSize and includeAssetCount are not
		// Input-wrapped and are written unconditionally, matching their non-null declarations in
		// the query document.
		override fun marshaller(): InputFieldMarshaller {
			return InputFieldMarshaller { writer ->
				if (assetId.defined) {
					writer.writeString("assetId", assetId.value)
				}
				writer.writeInt("page", page)
				writer.writeInt("pageSize", pageSize)
				if (sort.defined) {
					// A defined sort whose value is null yields a null list writer, so the key is
					// still written but without items; otherwise each GroupSortInput writes itself
					// as a nested object through its own marshaller().
					writer.writeList("sort", (sort.value as List<GroupSortInput>?)?.let { value ->
					    InputFieldWriter.ListWriter { listItemWriter ->
					        value.forEach { value ->
					            listItemWriter.writeObject(value.marshaller())
					        }
					    }
					})
				}
				if (search.defined) {
					writer.writeString("search", search.value)
				}
				if (groupIds.defined) {
					// Same shape as sort but the items are plain strings; with groupIds =
					// Input.optional(listOf("a", "b")) the writer emits a two-element string list
					// under groupIds.
					writer.writeList("groupIds", (groupIds.value as List<String?>?)?.let { value ->
					    InputFieldWriter.ListWriter { listItemWriter ->
					        value.forEach { value ->
					            listItemWriter.writeString(value)
					        }
					    }
					})
				}
				writer.writeBoolean("includeAssetCount", includeAssetCount)
			}
		}

		// Reports the same keys under the same defined checks as marshaller(); the groups field
		// arguments in Data.responseFields refer to variables by these names. List values are put
		// as the raw objects, not converted.
		override fun valueMap(): Map<String, Any?> {
			 return mutableMapOf<String, Any?>().apply { 
				if (assetId.defined) {
					put("assetId", assetId.value)
				}
				put("page", page)
				put("pageSize", pageSize)
				if (sort.defined) {
					put("sort", sort.value)
				}
				if (search.defined) {
					put("search", search.value)
				}
				if (groupIds.defined) {
					put("groupIds", groupIds.value)
				}
				put("includeAssetCount", includeAssetCount)
			}
		}
	}

	/**
	 * Entry point for response parsing: the parser hands over a reader for the data object, and
	 * Data.map builds the whole object tree from it.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return ResponseFieldMapper { responseReader ->
			Data.map(responseReader)
		}
	}

	override fun queryDocument(): String {
		return Companion.queryDocument
	}

	/**
	 * Request serialization is delegated to OperationRequestBodyComposer.a, which receives both flags and the scalar
	 * adapters unchanged.
	 */
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetGroupsQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
	/**
	 * A ByteString is written into a fresh Buffer so both input forms go through the single
	 * BufferedSource overload; the overloads without adapters use ScalarTypeAdapters.DEFAULT.
	 */
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetGroupsQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
	override fun parse(source: BufferedSource): Response<GetGroupsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
	override fun parse(byteString: ByteString): Response<GetGroupsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
	/**
	 * Passes autoPersistQueries = false and withQueryDocument = true, per the parameter order of
	 * the three-argument overload below, so default bodies carry the full minified query text.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
	override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}

	/**
	 * Identity pass-through; wrapData routes parsed data through here and gets it back unchanged.
	 */
	fun adaptData(data: Data?): Data? {
		return data
	}

	override fun variables(): Operation.Variables {
		return variables
	}

	/**
	 * Compares the Input wrappers themselves rather than unwrapped values, so whether an absent
	 * input equals a defined null one depends on Input's own equals.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is GetGroupsQuery) return false

		if(assetId != other.assetId) return false
		if(page != other.page) return false
		if(pageSize != other.pageSize) return false
		if(sort != other.sort) return false
		if(search != other.search) return false
		if(groupIds != other.groupIds) return false
		if(includeAssetCount != other.includeAssetCount) return false

		return true
	}

	/**
	 * Hashes the same seven fields that equals compares, keeping the two consistent; each step
	 * multiplies the running result by 31 before adding the next field's hash.
	 */
	override fun hashCode(): Int {
		var result = assetId.hashCode()
		result = 31 * result + page.hashCode()
		result = 31 * result + pageSize.hashCode()
		result = 31 * result + sort.hashCode()
		result = 31 * result + search.hashCode()
		result = 31 * result + groupIds.hashCode()
		result = 31 * result + includeAssetCount.hashCode()
		return result
	}

	override fun name(): OperationName {
		return Companion.operationName
	}

	/**
	 * A fixed identifier string that does not vary with the variables, so two queries with
	 * different variables return the same value here.
	 */
	override fun operationId(): String {
		return "1cd2e9a77937d5ccaf41400d8807e66760ba18797ccfd055500836817d2ef822"
	}

	override fun toString(): String {
		return "GetGroupsQuery(assetId=$assetId, page=$page, pageSize=$pageSize, sort=$sort, search=$search, groupIds=$groupIds, includeAssetCount=$includeAssetCount)"
	}

	override fun wrapData(data: Data?): Data? {
		return this.adaptData(data)
	}

	companion object {
		/**
		 * The variable declarations here have to match the names and nullability written by c()
		 * above, for example $page: Int! against writer.writeInt("page", page).
		 */
		private val queryDocument: String = QueryDocumentMinifier.minify("""query GetGroups(${'$'}assetId: String, ${'$'}page: Int!, ${'$'}pageSize: Int!, ${'$'}sort: [GroupSortInput!], ${'$'}search: String, ${'$'}groupIds: [String!], ${'$'}includeAssetCount: Boolean!) {
  groups(assetId: ${'$'}assetId, page: ${'$'}page, pageSize: ${'$'}pageSize, sort: ${'$'}sort, search: ${'$'}search, groupIds: ${'$'}groupIds) {
    __typename
    payload {
      __typename
      id
      group {
        __typename
        name
      }
      assetCount @include(if: ${'$'}includeAssetCount)
    }
    pageInfo {
      __typename
      totalCount
    }
    error {
      __typename
      message
      type
    }
  }
}""")

		/**
		 * Supplies the value returned by name(), the same name as the operation in the query
		 * document.
		 */
		private val operationName = object : OperationName {
			override fun name() = "GetGroups"
		}
	}

	/**
	 * Root of the parsed response; groups is non-null, so a response whose groups field is null
	 * fails in map rather than producing a Data.
	 */
	class Data(
		val groups: Groups
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeObject(responseFields[0], groups.marshaller())
		}
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Data) return false

			if(groups != other.groups) return false

			return true
		}

		override fun hashCode(): Int {
			return groups.hashCode()
		}

		override fun toString(): String {
			return "Data(groups=$groups)"
		}

		companion object {
			/**
			 * The groups field carries six arguments, each a Variable reference by name;
			 * includeAssetCount is not among them because the groups field in the document does
			 * not take it.
			 */
			private val responseFields = arrayOf(
				ResponseField.forObject("groups", "groups", mapOf(
								Pair("assetId", mapOf(
					Pair("kind", "Variable"), Pair("variableName", "assetId"))),
					Pair("page", mapOf(
					Pair("kind", "Variable"), Pair("variableName", "page"))),
					Pair("pageSize", mapOf(
					Pair("kind", "Variable"), Pair("variableName", "pageSize"))),
					Pair("sort", mapOf(
					Pair("kind", "Variable"), Pair("variableName", "sort"))),
					Pair("search", mapOf(
					Pair("kind", "Variable"), Pair("variableName", "search"))),
					Pair("groupIds", mapOf(
					Pair("kind", "Variable"), Pair("variableName", "groupIds")))), false, null)
			)

			/**
			 * The !! throws a NullPointerException when the reader returns null for groups, for
			 * example when the server sends "groups": null.
			 */
			fun map(reader: ResponseReader): Data {
				return Data(
					(reader.readObject(responseFields[0]) { reader ->
						Groups.map(reader)
					})!!
				)
			}
		}
	}

	/**
	 * payload, pageInfo and error are each optional in the response, so a result may hold a
	 * payload list, an error, both or neither; only __typename is required.
	 */
	class Groups(
		private val typename: String,
		val payload: List<Payload>?,
		val pageInfo: PageInfo2?,
		private val error: Error?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(responseFields[0], typename)
			// A null payload list writes the field with no items, since the item lambda iterates
			// only when value is non-null.
			writer.writeList(responseFields[1], payload) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
			writer.writeObject(responseFields[2], pageInfo?.marshaller())
			writer.writeObject(responseFields[3], error?.marshaller())
		}
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Groups) return false

			if(typename != other.typename) return false
			if(payload != other.payload) return false
			if(pageInfo != other.pageInfo) return false
			if(error != other.error) return false

			return true
		}

		override fun hashCode(): Int {
			var result = typename.hashCode()
			// Nullable fields hash through Kotlin's Any?.hashCode, which gives 0 for null, so a
			// Groups with no payload, pageInfo or error still hashes without throwing.
			result = 31 * result + payload.hashCode()
			result = 31 * result + pageInfo.hashCode()
			result = 31 * result + error.hashCode()
			return result
		}

		override fun toString(): String {
			return "Groups(__typename=$typename, payload=$payload, pageInfo=$pageInfo, error=$error)"
		}

		companion object {
			private val responseFields = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forList("payload", "payload", null, true, null),
				ResponseField.forObject("pageInfo", "pageInfo", null, true, null),
				ResponseField.forObject("error", "error", null, true, null)
			)

			/**
			 * List items are read as objects, then each is forced non-null with it!!, so a payload
			 * list such as [ {...}, null ] throws, while a missing list simply stays null.
			 */
			fun map(reader: ResponseReader): Groups {
				return Groups(
					reader.readString(responseFields[0])!!,
					reader.readList(responseFields[1]) { reader ->
						reader.readObject { reader ->
							Payload.map(reader)
						}
					}?.map { it!! },
					reader.readObject(responseFields[2]) { reader ->
						PageInfo2.read(reader)
					},
					reader.readObject(responseFields[3]) { reader ->
						Error(reader)
					}
				)
			}
		}
	}

	/**
	 * One entry of the requested page; assetCount stays null when the field is absent from the
	 * response.
	 */
	class Payload(
		private val typename: String,
		val id: String,
		val group: Group,
		val assetCount: Int?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(responseFields[0], typename)
			// id is declared as the custom ID scalar, so it goes through the CustomTypeField path
			// and the scalar adapters rather than a plain string write.
			writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, id)
			writer.writeObject(responseFields[2], group.marshaller())
			writer.writeInt(responseFields[3], assetCount)
		}
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Payload) return false

			if(typename != other.typename) return false
			if(id != other.id) return false
			if(group != other.group) return false
			if(assetCount != other.assetCount) return false

			return true
		}

		override fun hashCode(): Int {
			var result = typename.hashCode()
			result = 31 * result + id.hashCode()
			result = 31 * result + group.hashCode()
			result = 31 * result + assetCount.hashCode()
			return result
		}

		override fun toString(): String {
			return "Payload(__typename=$typename, id=$id, group=$group, assetCount=$assetCount)"
		}

		companion object {
			private val responseFields = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
				ResponseField.forObject("group", "group", null, false, null),
				ResponseField.forInt("assetCount", "assetCount", null, true, listOf(
								ResponseField.Condition.booleanCondition("includeAssetCount", false)))
			)

			/**
			 * __typename, id and group are forced with !!, so a payload missing any of them
			 * throws; only assetCount may be absent.
			 */
			fun map(reader: ResponseReader): Payload {
				return Payload(
					reader.readString(responseFields[0])!!,
					reader.readCustomType(responseFields[1] as ResponseField.CustomTypeField)!!,
					(reader.readObject(responseFields[2]) { reader ->
						Group(reader)
					})!!,
					reader.readInt(responseFields[3])
				)
			}
		}
	}

	/**
	 * name is nullable in the field list, so a group without a name keeps name = null instead of
	 * failing.
	 */
	class Group(
		private val typename: String,
		val name: String?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(responseFields[0], typename)
			writer.writeString(responseFields[1], name)
		}
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Group) return false

			if(typename != other.typename) return false
			if(name != other.name) return false

			return true
		}

		override fun hashCode(): Int {
			var result = typename.hashCode()
			// Worked example: a typename hash h and a null name give 31 * h + 0.
			result = 31 * result + name.hashCode()
			return result
		}

		override fun toString(): String {
			return "Group(__typename=$typename, name=$name)"
		}

		companion object {
			private val responseFields = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("name", "name", null, true, null)
			)

			operator fun invoke(reader: ResponseReader): Group {
				return Group(
					reader.readString(responseFields[0])!!,
					reader.readString(responseFields[1])
				)
			}
		}
	}

	/**
	 * totalCount is required: read() forces it with !!, so a pageInfo object without totalCount
	 * throws instead of defaulting to 0.
	 */
	class PageInfo2(
		private val typename: String,
		val totalCount: Int
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(responseFields[0], typename)
			writer.writeInt(responseFields[1], totalCount)
		}
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is PageInfo2) return false

			if(typename != other.typename) return false
			if(totalCount != other.totalCount) return false

			return true
		}

		override fun hashCode(): Int {
			var result = typename.hashCode()
			result = 31 * result + totalCount.hashCode()
			return result
		}

		override fun toString(): String {
			return "PageInfo(__typename=$typename, totalCount=$totalCount)"
		}

		companion object {
			private val responseFields = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("totalCount", "totalCount", null, false, null)
			)

			fun read(reader: ResponseReader): PageInfo2 {
				return PageInfo2(
					reader.readString(responseFields[0])!!,
					reader.readInt(responseFields[1])!!
				)
			}
		}
	}

	/**
	 * All three fields are private and required; the type enum travels through the response as its
	 * raw string.
	 */
	class Error(
		private val typename: String,
		private val message: String,
		private val type: SecurableGroupPayloadErrorType
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(responseFields[0], typename)
			writer.writeString(responseFields[1], message)
			// The enum is written back as rawValue, the same string form that invoke reads and
			// converts through SecurableGroupPayloadErrorType.safeValueOf.
			writer.writeString(responseFields[2], type.rawValue)
		}
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Error) return false

			if(typename != other.typename) return false
			if(message != other.message) return false
			if(type != other.type) return false

			return true
		}

		override fun hashCode(): Int {
			var result = typename.hashCode()
			result = 31 * result + message.hashCode()
			result = 31 * result + type.hashCode()
			return result
		}

		override fun toString(): String {
			return "Error(__typename=$typename, message=$message, type=$type)"
		}

		companion object {
			private val responseFields = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("message", "message", null, false, null),
				ResponseField.forEnum("type", "type", null, false, null)
			)

			/**
			 * Reads __typename and message as non-null strings and hands the raw type string to
			 * safeValueOf; a null type throws at the !! before any conversion happens.
			 */
			operator fun invoke(reader: ResponseReader): Error {
				return Error(
					reader.readString(responseFields[0])!!,
					reader.readString(responseFields[1])!!,
					SecurableGroupPayloadErrorType.safeValueOf(reader.readString(responseFields[2])!!)
				)
			}
		}
	}
}
