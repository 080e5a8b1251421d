package app.graphql.operations

import com.calbenex.net.graphql.type.CustomType
import com.calbenex.net.graphql.type.GroupSortInput
import com.calbenex.net.graphql.type.SecurableGroupPayloadErrorType
import k4.j_2
import k4.m_2
import k4.o_2
import k4.q_2
import k4.s_2
import m4.f_2
import m4.h_2
import m4.k_2
import m4.n_2
import okio.ByteString

class GetGroupsQuery(
    val assetId: j_2<String?>,
    val page: Int,
    val pageSize: Int,
    val sort: j_2<List<GroupSortInput>?>,
    val search: j_2<String?>,
    val groupIds: j_2<List<String?>?>,
    val includeAssetCount: Boolean
) : o_2<GetGroupsQuery.Data, GetGroupsQuery.Data, m_2.c_2> {
	
	// Optional inputs are only sent when they were explicitly defined.
	@Transient
	private val variables = object : m_2.c_2 {
		override fun c(): f_2 {
			return f_2 { writer ->
				if (assetId.b) {
					// Each optional input is written only when its wrapper flag is set, so an
					// undefined value is left out of the request entirely, while a defined null is
					// written as an explicit null.
					writer.g("assetId", assetId.a as String?)
				}
				writer.e("page", page)
				writer.e("pageSize", pageSize)
				if (sort.b) {
					// A defined but null list is sent as null rather than as an empty list,
					// because the let block is skipped and null is passed on.
					writer.d("sort", (sort.a as List<GroupSortInput>?)?.let { value ->
					    m4.g_2.c_2 { listItemWriter ->
					        value.forEach { value ->
					            listItemWriter.b(value.marshaller())
					        }
					    }
					})
				}
				if (search.b) {
					writer.g("search", search.a as String?)
				}
				if (groupIds.b) {
					// Null entries in groupIds are passed through to the writer unchanged, even
					// though the query document declares the items as non-null String!.
					writer.d("groupIds", (groupIds.a as List<String?>?)?.let { value ->
					    m4.g_2.c_2 { listItemWriter ->
					        value.forEach { value ->
					            listItemWriter.a(value)
					        }
					    }
					})
				}
				// includeAssetCount is always sent because the query document declares it Boolean!
				// and uses it in the @include directive on assetCount.
				writer.c("includeAssetCount", includeAssetCount)
			}
		}

		// This map must list the same keys under the same presence rules as c(), so that the map
		// view and the serialized request never disagree.
		override fun d(): Map<String, Any?> {
			 return mutableMapOf<String, Any?>().apply { 
				if (assetId.b) {
					put("assetId", assetId.a)
				}
				put("page", page)
				put("pageSize", pageSize)
				if (sort.b) {
					put("sort", sort.a)
				}
				if (search.b) {
					put("search", search.a)
				}
				if (groupIds.b) {
					put("groupIds", groupIds.a)
				}
				put("includeAssetCount", includeAssetCount)
			}
		}
	}

	override fun a(): m4.m_2<Data> {
		return m4.m_2 { responseReader ->
			Data.map(responseReader)
		}
	}

	override fun b(): String {
		return Companion.queryDocument
	}

	/**
	 * Request serialization is delegated to h_2.a, which receives both flags and the scalar
	 * adapters unchanged.
	 */
	override fun c(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: s_2
	): ByteString {
		return h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}

	/**
	 * Data is returned unwrapped, since the operation's wrapped and unwrapped result types are the
	 * same.
	 */
	override fun d(data: Data): Data {
		return data
	}

	override fun e(): m_2.c_2 {
		return variables
	}

	/**
	 * Equality covers every input, so two queries compare equal only when they would send
	 * identical variables.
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

	override fun name(): k4.n_2 {
		return Companion.operationName
	}

	override fun operationId(): String {
		// This fixed identifier is used when queries are persisted, so it has to change whenever
		// the query document changes.
		return "1cd2e9a77937d5ccaf41400d8807e66760ba18797ccfd055500836817d2ef822"
	}

	override fun toString(): String {
		return "GetGroupsQuery(assetId=$assetId, page=$page, pageSize=$pageSize, sort=$sort, search=$search, groupIds=$groupIds, includeAssetCount=$includeAssetCount)"
	}

	fun wrapData(data: Data): Data {
		return this.d(data)
	}

	companion object {
		/**
		 * The variable declarations here have to match the names and nullability written by c()
		 * above, for example $page: Int! against writer.e("page", page).
		 */
		private val queryDocument: String = k_2.a("""query GetGroups(${'$'}assetId: String, ${'$'}page: Int!, ${'$'}pageSize: Int!, ${'$'}sort: [GroupSortInput!], ${'$'}search: String, ${'$'}groupIds: [String!], ${'$'}includeAssetCount: Boolean!) {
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

		private val operationName = object : k4.n_2 {
			override fun name() = "GetGroups"
		}
	}

	/**
	 * This is the root result, and it requires a groups object to be present.
	 */
	class Data(
		val groups: Groups
	) : m_2.b_2 {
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
			 * Each argument is bound to a variable by name, so renaming a variable in the document
			 * also means renaming it here.
			 */
			private val responseFields = arrayOf(
				q_2.g.h("groups", "groups", wb.l0_2.k(
								vb.y_2.a("assetId", wb.l0_2.k(
					vb.y_2.a("kind", "Variable"), vb.y_2.a("variableName", "assetId"))),
					vb.y_2.a("page", wb.l0_2.k(
					vb.y_2.a("kind", "Variable"), vb.y_2.a("variableName", "page"))),
					vb.y_2.a("pageSize", wb.l0_2.k(
					vb.y_2.a("kind", "Variable"), vb.y_2.a("variableName", "pageSize"))),
					vb.y_2.a("sort", wb.l0_2.k(
					vb.y_2.a("kind", "Variable"), vb.y_2.a("variableName", "sort"))),
					vb.y_2.a("search", wb.l0_2.k(
					vb.y_2.a("kind", "Variable"), vb.y_2.a("variableName", "search"))),
					vb.y_2.a("groupIds", wb.l0_2.k(
					vb.y_2.a("kind", "Variable"), vb.y_2.a("variableName", "groupIds")))), false, null)
			)

			/**
			 * The !! makes a missing groups field throw instead of producing a Data whose groups
			 * is null.
			 */
			fun map(reader: n_2): Data {
				return Data(
					(reader.h(responseFields[0]) { reader ->
						Groups.map(reader)
					})!!
				)
			}
		}
	}

	/**
	 * payload, pageInfo and error are all nullable, so a response can carry an error with no
	 * payload, or a payload with no error.
	 */
	class Groups(
		private val typename: String,
		val payload: List<Payload>?,
		val pageInfo: PageInfo2?,
		private val error: Error?
	) {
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
				q_2.g.i("__typename", "__typename", null, false, null),
				q_2.g.g("payload", "payload", null, true, null),
				q_2.g.h("pageInfo", "pageInfo", null, true, null),
				q_2.g.h("error", "error", null, true, null)
			)

			/**
			 * The reader calls must follow the index order of responseFields. A null item inside
			 * payload throws at the !! in the map step.
			 */
			fun map(reader: n_2): Groups {
				return Groups(
					reader.k(responseFields[0])!!,
					reader.i(responseFields[1]) { reader ->
						reader.a { reader ->
							Payload.map(reader)
						}
					}?.map { it!! },
					reader.h(responseFields[2]) { reader ->
						PageInfo2.read(reader)
					},
					reader.h(responseFields[3]) { reader ->
						Error(reader)
					}
				)
			}
		}
	}

	/**
	 * assetCount is null whenever includeAssetCount was false, because the field is skipped in the
	 * query and conditioned on that variable here.
	 */
	class Payload(
		private val typename: String,
		val id: String,
		val group: Group,
		val assetCount: Int?
	) {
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
				q_2.g.i("__typename", "__typename", null, false, null),
				q_2.g.b("id", "id", null, false, CustomType.ID, null),
				q_2.g.h("group", "group", null, false, null),
				q_2.g.f("assetCount", "assetCount", null, true, wb.r_2.d(
								q_2.c_2.a.a("includeAssetCount", false)))
			)

			/**
			 * id, __typename and group are required, and a null value for any of them throws at
			 * its !!.
			 */
			fun map(reader: n_2): Payload {
				return Payload(
					reader.k(responseFields[0])!!,
					reader.e(responseFields[1] as q_2.d_2)!!,
					(reader.h(responseFields[2]) { reader ->
						Group(reader)
					})!!,
					reader.g(responseFields[3])
				)
			}
		}
	}

	class Group(
		private val typename: String,
		val name: String?
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Group) return false

			if(typename != other.typename) return false
			if(name != other.name) return false

			return true
		}

		override fun hashCode(): Int {
			var result = typename.hashCode()
			result = 31 * result + name.hashCode()
			return result
		}

		override fun toString(): String {
			return "Group(__typename=$typename, name=$name)"
		}

		companion object {
			private val responseFields = arrayOf(
				q_2.g.i("__typename", "__typename", null, false, null),
				q_2.g.i("name", "name", null, true, null)
			)

			operator fun invoke(reader: n_2): Group {
				return Group(
					reader.k(responseFields[0])!!,
					reader.k(responseFields[1])
				)
			}
		}
	}

	/**
	 * Although the class is named PageInfo2, toString prints it as PageInfo to match the field
	 * name in the query.
	 */
	class PageInfo2(
		private val typename: String,
		val totalCount: Int
	) {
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
				q_2.g.i("__typename", "__typename", null, false, null),
				q_2.g.f("totalCount", "totalCount", null, false, null)
			)

			/**
			 * totalCount is non-null in the schema, so a missing value throws rather than
			 * defaulting to zero.
			 */
			fun read(reader: n_2): PageInfo2 {
				return PageInfo2(
					reader.k(responseFields[0])!!,
					reader.g(responseFields[1])!!
				)
			}
		}
	}

	class Error(
		private val typename: String,
		private val message: String,
		private val type: SecurableGroupPayloadErrorType
	) {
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
				q_2.g.i("__typename", "__typename", null, false, null),
				q_2.g.i("message", "message", null, false, null),
				q_2.g.d("type", "type", null, false, null)
			)

			/**
			 * The type string is mapped through safeValueOf, and a missing type throws at the !!
			 * before that mapping runs.
			 */
			operator fun invoke(reader: n_2): Error {
				return Error(
					reader.k(responseFields[0])!!,
					reader.k(responseFields[1])!!,
					SecurableGroupPayloadErrorType.safeValueOf(reader.k(responseFields[2])!!)
				)
			}
		}
	}
}
