/*
 * Defines one GraphQL query that fetches mobile permissions, the current user and feature flags in
 * a single request, and turns the response into typed Kotlin objects. The five constructor
 * properties are the query variables; they are written into the request body and passed by name as
 * the arguments of getFeatureFlags. A response flows through the parse overloads into
 * SimpleOperationResponseParser, and the mapper from responseFieldMapper hands the reader to
 * Data.parse, which calls each nested class's parse in turn. Each nested class keeps a selections
 * array in its companion that both parse and marshaller index by position, so that array, the
 * constructor order and the document string must stay aligned.
 */
package app.graphql.operations

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.calbenex.net.graphql.type.CustomType
import com.calbenex.net.graphql.type.MobilePermissionsUnitOfMeasurement
import com.calbenex.net.graphql.type.UserPayloadErrorType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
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
 * Being a data class, equals, hashCode and copy use only these five properties; the variables
 * object in the body is left out, so two queries with equal arguments compare equal. Data is both
 * the parsed type and the wrapped type because wrapData returns it unchanged.
 */
data class GetMobileProfileQuery(
	val flags: List<String>,
	val appPlatform: String,
	val appBrandName: String,
	val appVersion: String,
	val appLanguage: String
) : Query<GetMobileProfileQuery.Data, GetMobileProfileQuery.Data, Operation.Variables> {
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// writes the query variables into the request
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
			writer.writeList("flags") { listItemWriter -> flags.forEach { listItemWriter.writeString(it) } }
			// Each name here must match a variable declared in the document, such as $appPlatform,
			// or that required String! variable is left without a value in the request.
			writer.writeString("appPlatform", appPlatform)
			writer.writeString("appBrandName", appBrandName)
			writer.writeString("appVersion", appVersion)
			writer.writeString("appLanguage", appLanguage)
		}

		// query variables by name
		override fun valueMap(): Map<String, Any> =
			mapOf(
				"flags" to flags,
				"appPlatform" to appPlatform,
				"appBrandName" to appBrandName,
				"appVersion" to appVersion,
				"appLanguage" to appLanguage
			)
	}

	// maps the response into Data
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.parse(responseReader) }

	// query document
	override fun queryDocument(): String = document

	// request body
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetMobileProfileQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
	/**
	 * The bytes are written into a new okio Buffer, which is a BufferedSource, so every parse
	 * overload ends in the single SimpleOperationResponseParser call above.
	 */
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetMobileProfileQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
	/**
	 * Supplies ScalarTypeAdapters.DEFAULT, which is then used when Payload.id is read through the
	 * ID custom type.
	 */
	override fun parse(source: BufferedSource): Response<GetMobileProfileQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
	/**
	 * Example: parse(bytes) goes to parse(bytes, DEFAULT), then to parse(Buffer, DEFAULT), then to
	 * SimpleOperationResponseParser.parse.
	 */
	override fun parse(byteString: ByteString): Response<GetMobileProfileQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
	/**
	 * Uses the fixed flags false and true, in the same positions that the three-argument overload
	 * below fills from autoValidate and withOperationId.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
	/**
	 * Same fixed flags as the overload above, with the default scalar adapters.
	 */
	override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	/**
	 * Passes the caller's two flags through unchanged, unlike the two overloads above, which fix
	 * them.
	 */
	override fun composeRequestBody(autoValidate: Boolean, withOperationId: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, autoValidate, withOperationId, scalarTypeAdapters)

	// response data is passed on unchanged
	override fun wrapData(data: Data?): Data? = adaptData(data)

	/**
	 * Identity mapping, so wrapData returns exactly what was parsed, including null when no data
	 * came back.
	 */
	fun adaptData(data: Data?): Data? = data

	/**
	 * Returns the same instance on every call, created when the query was constructed.
	 */
	override fun variables(): Operation.Variables = variables

	/**
	 * The name comes from the companion and matches the query name written in the document.
	 */
	override fun name(): OperationName = operationName

	/**
	 * A fixed string returned the same for every instance, whatever the variable values are.
	 */
	override fun operationId(): String =
		"c3e166e5f32a436e2317f1dba6d01b51b2e8115cd3845751fefbe19c08a39c6c"

	/**
	 * The three properties follow the order of selections: index 0 permissions, 1 user, 2 feature
	 * flags.
	 */
	data class Data(
		val getMobilePermissions: GetMobilePermissions,
		val getUser: GetUser,
		val getFeatureFlags: GetFeatureFlags
	) : Operation.Data {
		/**
		 * Writes the three top-level objects in selection order; each child's marshaller then
		 * writes its own fields beneath them.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeObject(selections[0], getMobilePermissions.marshaller())
			writer.writeObject(selections[1], getUser.marshaller())
			writer.writeObject(selections[2], getFeatureFlags.marshaller())
		}
		companion object {
			/**
			 * In each forObject call the arguments are response name, field name, arguments,
			 * optional flag and conditions. All three top-level fields are non-optional, which
			 * parse enforces with !!. The getFeatureFlags argument map points each argument at a
			 * query variable by name, so those variableName values must equal the keys that
			 * valueMap returns.
			 */
			val selections: Array<ResponseField> = arrayOf(
					ResponseField.forObject("getMobilePermissions", "getMobilePermissions", null, false, null),
					ResponseField.forObject("getUser", "getUser", null, false, null),
					ResponseField.forObject("getFeatureFlags", "getFeatureFlags",
						mapOf(
							"flags" to mapOf(
								"kind" to "Variable",
								"variableName" to "flags"
							),
							"appPlatform" to mapOf(
								"kind" to "Variable",
								"variableName" to "appPlatform"
							),
							"appBrandName" to mapOf(
								"kind" to "Variable",
								"variableName" to "appBrandName"
							),
							"appVersion" to mapOf(
								"kind" to "Variable",
								"variableName" to "appVersion"
							),
							"appLanguage" to mapOf(
								"kind" to "Variable",
								"variableName" to "appLanguage"
							)
						), false, null)
			)

			/**
			 * Reads the three objects in selection order; if any read yields null, !! throws
			 * NullPointerException and no Data is built. The lambda's reader parameter shadows the
			 * outer one and is the reader for that nested object.
			 */
			fun parse(reader: ResponseReader): Data {
				val getMobilePermissions = reader.readObject(selections[0]) { reader -> GetMobilePermissions.parse(reader) }!!
				val getUser = reader.readObject(selections[1]) { reader -> GetUser.parse(reader) }!!
				val getFeatureFlags = reader.readObject(selections[2]) { reader -> GetFeatureFlags.parse(reader) }!!
				return Data(getMobilePermissions, getUser, getFeatureFlags)
			}
		}
	}

	/**
	 * Holds getMobilePermissions.error; Error1 below has the same two fields but is a separate
	 * type tied to getFeatureFlags.error.
	 */
	data class Error(
		val __typename: String,
		val message: String?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(selections[0], __typename)
			writer.writeString(selections[1], message)
		}
		companion object {
			/**
			 * __typename is non-optional and message is optional, which is why parse applies !!
			 * only to the first.
			 */
			val selections: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("message", "message", null, true, null)
			)

			fun parse(reader: ResponseReader): Error {
				// If __typename comes back null, !! throws NullPointerException.
				val __typename = reader.readString(selections[0])!!
				// No !!, so a missing or null message stays null.
				val message = reader.readString(selections[1])
				return Error(__typename, message)
			}
		}
	}

	/**
	 * Same shape and rules as Error, but used only for the error field of GetFeatureFlags.
	 */
	data class Error1(
		val __typename: String,
		val message: String?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(selections[0], __typename)
			writer.writeString(selections[1], message)
		}
		companion object {
			val selections: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("message", "message", null, true, null)
			)

			/**
			 * Reads __typename with !!, so a null type name throws, while message may be null.
			 */
			fun parse(reader: ResponseReader): Error1 {
				val __typename = reader.readString(selections[0])!!
				val message = reader.readString(selections[1])
				return Error1(__typename, message)
			}
		}
	}

	/**
	 * flag and key are always present once parsing succeeds; state has three outcomes: true, false
	 * or null.
	 */
	data class FeatureFlag(
		val __typename: String,
		val flag: String,
        val key: String,
		val state: Boolean?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(selections[0], __typename)
			writer.writeString(selections[1], flag)
			writer.writeString(selections[2], key)
			writer.writeBoolean(selections[3], state)
		}
		companion object {
			val selections: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("flag", "flag", null, false, null),
                    ResponseField.forString("key", "key", null, false, null),
					ResponseField.forBoolean("state", "state", null, true, null)
			)

			/**
			 * Reads in selection order; the first three fields use !!, so any null among them
			 * throws NullPointerException.
			 */
			fun parse(reader: ResponseReader): FeatureFlag {
				val __typename = reader.readString(selections[0])!!
				val flag = reader.readString(selections[1])!!
				val key = reader.readString(selections[2])!!
                // Nullable in both the selection and the property, so a null state passes through
                // without error.
                val state = reader.readBoolean(selections[3])
				return FeatureFlag(__typename, flag, key, state)
			}
		}
	}

	/**
	 * featureFlags and error are both nullable, so a caller can get a list, an error, both or
	 * neither and must check each one.
	 */
	data class GetFeatureFlags(
		val __typename: String,
		val featureFlags: List<FeatureFlag>?,
		val error: Error1?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(selections[0], __typename)
			// For a null list, value?.forEach writes no items; otherwise each FeatureFlag is
			// written as a nested object in list order.
			writer.writeList(selections[1], featureFlags) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
			writer.writeObject(selections[2], error?.marshaller())
		}
		companion object {
			val selections: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forList("featureFlags", "featureFlags", null, true, null),
					ResponseField.forObject("error", "error", null, true, null)
			)

			/**
			 * __typename is the only field this method requires to be non-null.
			 */
			fun parse(reader: ResponseReader): GetFeatureFlags {
				val __typename = reader.readString(selections[0])!!
				// A null list stays null because ?.map is skipped; an empty list becomes an empty
				// list. Each element goes through FeatureFlag.parse, and map { it!! } throws
				// NullPointerException if any element is null, so [flagA, null] fails on its
				// second item.
				val featureFlags = reader.readList(selections[1]) { reader -> reader.readObject { reader -> FeatureFlag.parse(reader) } }?.map { it!! }
				// A null error object gives null without calling Error1.parse.
				val error = reader.readObject(selections[2]) { reader -> Error1.parse(reader) }
				return GetFeatureFlags(__typename, featureFlags, error)
			}
		}
	}

	/**
	 * Every field except __typename is nullable; unitOfMeasurement is stored as the enum type, not
	 * the raw string.
	 */
	data class GetMobilePermissions(
		val __typename: String,
		val customerName: String?,
		val hasAcceptedTerms: Boolean?,
		val unitOfMeasurement: MobilePermissionsUnitOfMeasurement?,
		val operations: Operations?,
		val visibility: Visibility?,
		val settings: List<Setting>?,
		val error: Error?
	) {
		/**
		 * Writes the eight fields by index 0 to 7, in the same order that parse reads them.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(selections[0], __typename)
			writer.writeString(selections[1], customerName)
			writer.writeBoolean(selections[2], hasAcceptedTerms)
			// The enum is written back as its rawValue string; a null enum writes null.
			writer.writeString(selections[3], unitOfMeasurement?.rawValue)
			writer.writeObject(selections[4], operations?.marshaller())
			writer.writeObject(selections[5], visibility?.marshaller())
			// Null settings write no items; each Setting is written through its own marshaller.
			writer.writeList(selections[6], settings) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
			writer.writeObject(selections[7], error?.marshaller())
		}
		companion object {
			/**
			 * unitOfMeasurement is declared with forEnum, but parse reads it with readString and
			 * converts the text itself.
			 */
			val selections: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("customerName", "customerName", null, true, null),
					ResponseField.forBoolean("hasAcceptedTerms", "hasAcceptedTerms", null, true, null),
					ResponseField.forEnum("unitOfMeasurement", "unitOfMeasurement", null, true, null),
					ResponseField.forObject("operations", "operations", null, true, null),
					ResponseField.forObject("visibility", "visibility", null, true, null),
					ResponseField.forList("settings", "settings", null, true, null),
					ResponseField.forObject("error", "error", null, true, null)
			)

			/**
			 * Only __typename uses !!, so a response in which every other field is null still
			 * yields an instance.
			 */
			fun parse(reader: ResponseReader): GetMobilePermissions {
				val __typename = reader.readString(selections[0])!!
				val customerName = reader.readString(selections[1])
				val hasAcceptedTerms = reader.readBoolean(selections[2])
				// ?.let skips the conversion for a null string, leaving unitOfMeasurement null;
				// any other string is handed to MobilePermissionsUnitOfMeasurement.safeValueOf.
				val unitOfMeasurement = reader.readString(selections[3])?.let {
						MobilePermissionsUnitOfMeasurement.safeValueOf(it) }
				val operations = reader.readObject(selections[4]) { reader -> Operations.parse(reader) }
				val visibility = reader.readObject(selections[5]) { reader -> Visibility.parse(reader) }
				// Same list rules as featureFlags: null stays null, empty stays empty, and a null
				// element throws NullPointerException in map.
				val settings = reader.readList(selections[6]) { reader -> reader.readObject { reader -> Setting.parse(reader) } }?.map { it!! }
				val error = reader.readObject(selections[7]) { reader -> Error.parse(reader) }
				return GetMobilePermissions(__typename, customerName, hasAcceptedTerms, unitOfMeasurement, operations, visibility, settings, error)
			}
		}
	}

	/**
	 * Unlike the other two top-level results, error here is an enum value and not an object with a
	 * message.
	 */
	data class GetUser(
		val __typename: String,
		val payload: Payload?,
		val error: UserPayloadErrorType?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(selections[0], __typename)
			writer.writeObject(selections[1], payload?.marshaller())
			// Writes the enum's rawValue string, or null when there is no error.
			writer.writeString(selections[2], error?.rawValue)
		}
		companion object {
			val selections: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forObject("payload", "payload", null, true, null),
					ResponseField.forEnum("error", "error", null, true, null)
			)

			/**
			 * Reads __typename with !!, the nested payload through Payload.parse, and the error as
			 * text.
			 */
			fun parse(reader: ResponseReader): GetUser {
				val __typename = reader.readString(selections[0])!!
				val payload = reader.readObject(selections[1]) { reader -> Payload.parse(reader) }
				// A null error string skips safeValueOf; any other text is converted through
				// UserPayloadErrorType.safeValueOf.
				val error = reader.readString(selections[2])?.let {
						UserPayloadErrorType.safeValueOf(it) }
				return GetUser(__typename, payload, error)
			}
		}
	}

	/**
	 * All three fields are non-optional in selections, so a phone, when present, always has a
	 * country code and a number.
	 */
	data class MobilePhone(
		val __typename: String,
		val countryCode: String,
		val number: String
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(selections[0], __typename)
			writer.writeString(selections[1], countryCode)
			writer.writeString(selections[2], number)
		}
		companion object {
			val selections: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("countryCode", "countryCode", null, false, null),
					ResponseField.forString("number", "number", null, false, null)
			)

			/**
			 * Each read uses !!, so one null field throws NullPointerException; Payload.parse then
			 * fails along with it.
			 */
			fun parse(reader: ResponseReader): MobilePhone {
				val __typename = reader.readString(selections[0])!!
				val countryCode = reader.readString(selections[1])!!
				val number = reader.readString(selections[2])!!
				return MobilePhone(__typename, countryCode, number)
			}
		}
	}

	/**
	 * Fifteen nullable permission booleans follow __typename, at indices 1 to 15 in declaration
	 * order.
	 */
	data class Operations(
		val __typename: String,
		val canOnboardKin: Boolean?,
		val canCreateIssue: Boolean?,
		val canUpdateIssue: Boolean?,
		val canResolveIssue: Boolean?,
		val canResolveAlert: Boolean?,
		val canApproveServiceClassic: Boolean?,
		val canApproveService: Boolean?,
		val canDeleteAsset: Boolean?,
		val canCreateGeofence: Boolean?,
		val canUpdateGeofence: Boolean?,
		val canDeleteGeofence: Boolean?,
		val canDismissEvents: Boolean?,
		val canUpdateSpecification: Boolean?,
		val canManageGroup: Boolean?,
		val canCreateAccessKey: Boolean?
	) {
		/**
		 * Each writeBoolean uses the same index that parse reads from; a new field needs a new
		 * selections entry at index 16, a write here, a read in parse and a line in the document.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(selections[0], __typename)
			writer.writeBoolean(selections[1], canOnboardKin)
			writer.writeBoolean(selections[2], canCreateIssue)
			writer.writeBoolean(selections[3], canUpdateIssue)
			writer.writeBoolean(selections[4], canResolveIssue)
			writer.writeBoolean(selections[5], canResolveAlert)
			writer.writeBoolean(selections[6], canApproveServiceClassic)
			writer.writeBoolean(selections[7], canApproveService)
			writer.writeBoolean(selections[8], canDeleteAsset)
			writer.writeBoolean(selections[9], canCreateGeofence)
			writer.writeBoolean(selections[10], canUpdateGeofence)
			writer.writeBoolean(selections[11], canDeleteGeofence)
			writer.writeBoolean(selections[12], canDismissEvents)
			writer.writeBoolean(selections[13], canUpdateSpecification)
			writer.writeBoolean(selections[14], canManageGroup)
			writer.writeBoolean(selections[15], canCreateAccessKey)
		}
		companion object {
			val selections: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forBoolean("canOnboardKin", "canOnboardKin", null, true, null),
					ResponseField.forBoolean("canCreateIssue", "canCreateIssue", null, true, null),
					ResponseField.forBoolean("canUpdateIssue", "canUpdateIssue", null, true, null),
					ResponseField.forBoolean("canResolveIssue", "canResolveIssue", null, true, null),
					ResponseField.forBoolean("canResolveAlert", "canResolveAlert", null, true, null),
					ResponseField.forBoolean("canApproveServiceClassic", "canApproveServiceClassic", null, true, null),
					ResponseField.forBoolean("canApproveService", "canApproveService", null, true, null),
					ResponseField.forBoolean("canDeleteAsset", "canDeleteAsset", null, true, null),
					ResponseField.forBoolean("canCreateGeofence", "canCreateGeofence", null, true, null),
					ResponseField.forBoolean("canUpdateGeofence", "canUpdateGeofence", null, true, null),
					ResponseField.forBoolean("canDeleteGeofence", "canDeleteGeofence", null, true, null),
					ResponseField.forBoolean("canDismissEvents", "canDismissEvents", null, true, null),
					ResponseField.forBoolean("canUpdateSpecification", "canUpdateSpecification", null, true, null),
					ResponseField.forBoolean("canManageGroup", "canManageGroup", null, true, null),
					ResponseField.forBoolean("canCreateAccessKey", "canCreateAccessKey", null, true, null)
			)

			/**
			 * Only __typename uses !!; each readBoolean result is kept as it is, so a missing
			 * permission stays null rather than false.
			 */
			fun parse(reader: ResponseReader): Operations {
				val __typename = reader.readString(selections[0])!!
				val canOnboardKin = reader.readBoolean(selections[1])
				val canCreateIssue = reader.readBoolean(selections[2])
				val canUpdateIssue = reader.readBoolean(selections[3])
				val canResolveIssue = reader.readBoolean(selections[4])
				val canResolveAlert = reader.readBoolean(selections[5])
				val canApproveServiceClassic = reader.readBoolean(selections[6])
				val canApproveService = reader.readBoolean(selections[7])
				val canDeleteAsset = reader.readBoolean(selections[8])
				val canCreateGeofence = reader.readBoolean(selections[9])
				val canUpdateGeofence = reader.readBoolean(selections[10])
				val canDeleteGeofence = reader.readBoolean(selections[11])
				val canDismissEvents = reader.readBoolean(selections[12])
				val canUpdateSpecification = reader.readBoolean(selections[13])
				val canManageGroup = reader.readBoolean(selections[14])
				val canCreateAccessKey = reader.readBoolean(selections[15])
				// The constructor call is positional and every argument after the first is
				// Boolean?, so swapping two of them still compiles but silently moves values
				// between permissions.
				return Operations(__typename, canOnboardKin, canCreateIssue, canUpdateIssue,
						canResolveIssue, canResolveAlert, canApproveServiceClassic, canApproveService,
						canDeleteAsset, canCreateGeofence, canUpdateGeofence, canDeleteGeofence,
						canDismissEvents, canUpdateSpecification, canManageGroup, canCreateAccessKey)
			}
		}
	}

	/**
	 * id, name, username and email are required; companyName and mobilePhone may be null.
	 */
	data class Payload(
		val __typename: String,
		val id: String,
		val name: String,
		val username: String,
		val email: String,
		val companyName: String?,
		val mobilePhone: MobilePhone?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(selections[0], __typename)
			// The cast is needed because the array is typed as ResponseField while writeCustom
			// takes a CustomTypeField; it throws ClassCastException if index 1 is ever built by
			// something other than forCustomType.
			writer.writeCustom(selections[1] as ResponseField.CustomTypeField, id)
			writer.writeString(selections[2], name)
			writer.writeString(selections[3], username)
			writer.writeString(selections[4], email)
			writer.writeString(selections[5], companyName)
			writer.writeObject(selections[6], mobilePhone?.marshaller())
		}
		companion object {
			/**
			 * Index 1 is declared with CustomType.ID, so id goes through the scalar adapters
			 * rather than being read as a plain string.
			 */
			val selections: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
					ResponseField.forString("name", "name", null, false, null),
					ResponseField.forString("username", "username", null, false, null),
					ResponseField.forString("email", "email", null, false, null),
					ResponseField.forString("companyName", "companyName", null, true, null),
					ResponseField.forObject("mobilePhone", "mobilePhone", null, true, null)
			)

			fun parse(reader: ResponseReader): Payload {
				val __typename = reader.readString(selections[0])!!
				// readCustomType<String> produces the value through the ScalarTypeAdapters given
				// to parse, and !! rejects a null id.
				val id = reader.readCustomType<String>(selections[1] as ResponseField.CustomTypeField)!!
				val name = reader.readString(selections[2])!!
				val username = reader.readString(selections[3])!!
				val email = reader.readString(selections[4])!!
				val companyName = reader.readString(selections[5])
				// A null mobilePhone skips MobilePhone.parse and stays null.
				val mobilePhone = reader.readObject(selections[6]) { reader -> MobilePhone.parse(reader) }
				return Payload(__typename, id, name, username, email, companyName, mobilePhone)
			}
		}
	}

	/**
	 * key and value are required; language may be null.
	 */
	data class Setting(
		val __typename: String,
		val key: String,
		val value: String,
		val language: String?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(selections[0], __typename)
			writer.writeString(selections[1], key)
			writer.writeString(selections[2], value)
			writer.writeString(selections[3], language)
		}
		companion object {
			val selections: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("key", "key", null, false, null),
					ResponseField.forString("value", "value", null, false, null),
					ResponseField.forString("language", "language", null, true, null)
			)

			/**
			 * The three !! reads throw NullPointerException on a null __typename, key or value,
			 * and that failure also aborts the settings list in GetMobilePermissions.parse.
			 */
			fun parse(reader: ResponseReader): Setting {
				val __typename = reader.readString(selections[0])!!
				val key = reader.readString(selections[1])!!
				val value = reader.readString(selections[2])!!
				val language = reader.readString(selections[3])
				return Setting(__typename, key, value, language)
			}
		}
	}

	/**
	 * Sixteen nullable display booleans follow __typename, at indices 1 to 16.
	 */
	data class Visibility(
		val __typename: String,
		val showAttentionList: Boolean?,
		val showEvents: Boolean?,
		val showUtilization: Boolean?,
		val showInsights: Boolean?,
		val showAdvancedData: Boolean?,
		val showServicesClassic: Boolean?,
		val showServices: Boolean?,
		val showServicesHistorical: Boolean?,
		val showAlarmsClassic: Boolean?,
		val showAlerts: Boolean?,
		val showTelematics: Boolean?,
		val showTelematicsConnections: Boolean?,
		val showBatteryManagement: Boolean?,
		val showNoteClassic: Boolean?,
		val showSpecifications: Boolean?,
		val showTrips: Boolean?
	) {
		/**
		 * The last write uses index 16, so selections must hold seventeen entries for this
		 * marshaller to run.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(selections[0], __typename)
			writer.writeBoolean(selections[1], showAttentionList)
			writer.writeBoolean(selections[2], showEvents)
			writer.writeBoolean(selections[3], showUtilization)
			writer.writeBoolean(selections[4], showInsights)
			writer.writeBoolean(selections[5], showAdvancedData)
			writer.writeBoolean(selections[6], showServicesClassic)
			writer.writeBoolean(selections[7], showServices)
			writer.writeBoolean(selections[8], showServicesHistorical)
			writer.writeBoolean(selections[9], showAlarmsClassic)
			writer.writeBoolean(selections[10], showAlerts)
			writer.writeBoolean(selections[11], showTelematics)
			writer.writeBoolean(selections[12], showTelematicsConnections)
			writer.writeBoolean(selections[13], showBatteryManagement)
			writer.writeBoolean(selections[14], showNoteClassic)
			writer.writeBoolean(selections[15], showSpecifications)
			writer.writeBoolean(selections[16], showTrips)
		}
		companion object {
			val selections: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forBoolean("showAttentionList", "showAttentionList", null, true, null),
					ResponseField.forBoolean("showEvents", "showEvents", null, true, null),
					ResponseField.forBoolean("showUtilization", "showUtilization", null, true, null),
					ResponseField.forBoolean("showInsights", "showInsights", null, true, null),
					ResponseField.forBoolean("showAdvancedData", "showAdvancedData", null, true, null),
					ResponseField.forBoolean("showServicesClassic", "showServicesClassic", null, true, null),
					ResponseField.forBoolean("showServices", "showServices", null, true, null),
					ResponseField.forBoolean("showServicesHistorical", "showServicesHistorical", null, true, null),
					ResponseField.forBoolean("showAlarmsClassic", "showAlarmsClassic", null, true, null),
					ResponseField.forBoolean("showAlerts", "showAlerts", null, true, null),
					ResponseField.forBoolean("showTelematics", "showTelematics", null, true, null),
					ResponseField.forBoolean("showTelematicsConnections", "showTelematicsConnections", null, true, null),
					ResponseField.forBoolean("showBatteryManagement", "showBatteryManagement", null, true, null),
					ResponseField.forBoolean("showNoteClassic", "showNoteClassic", null, true, null),
					ResponseField.forBoolean("showSpecifications", "showSpecifications", null, true, null),
					ResponseField.forBoolean("showTrips", "showTrips", null, true, null)
			)

			/**
			 * Only __typename uses !!; every show flag may stay null.
			 */
			fun parse(reader: ResponseReader): Visibility {
				val __typename = reader.readString(selections[0])!!
				val showAttentionList = reader.readBoolean(selections[1])
				val showEvents = reader.readBoolean(selections[2])
				val showUtilization = reader.readBoolean(selections[3])
				val showInsights = reader.readBoolean(selections[4])
				val showAdvancedData = reader.readBoolean(selections[5])
				val showServicesClassic = reader.readBoolean(selections[6])
				val showServices = reader.readBoolean(selections[7])
				val showServicesHistorical = reader.readBoolean(selections[8])
				val showAlarmsClassic = reader.readBoolean(selections[9])
				val showAlerts = reader.readBoolean(selections[10])
				val showTelematics = reader.readBoolean(selections[11])
				val showTelematicsConnections = reader.readBoolean(selections[12])
				val showBatteryManagement = reader.readBoolean(selections[13])
				val showNoteClassic = reader.readBoolean(selections[14])
				val showSpecifications = reader.readBoolean(selections[15])
				val showTrips = reader.readBoolean(selections[16])
				// Positional call with sixteen Boolean? arguments after __typename, so their order
				// must follow the constructor exactly, since a swap compiles without error.
				return Visibility(__typename, showAttentionList, showEvents, showUtilization,
						showInsights, showAdvancedData, showServicesClassic, showServices,
						showServicesHistorical, showAlarmsClassic, showAlerts, showTelematics,
						showTelematicsConnections, showBatteryManagement, showNoteClassic,
						showSpecifications, showTrips)
			}
		}
	}

	/**
	 * Built once and shared by every instance, so all queries send the same minified document and
	 * name.
	 */
	companion object {
		/**
		 * The $ is written as ${"$"} so that Kotlin does not read the GraphQL variables as string
		 * templates. trimMargin strips everything up to the | on each line, and the result then
		 * goes through QueryDocumentMinifier.a.
		 */
		private val document: String =
			QueryDocumentMinifier.minify(
                    """
                    |query GetMobileProfile(${"$"}flags: [String!]!, ${"$"}appPlatform: String!, ${"$"}appBrandName: String!, ${"$"}appVersion: String!, ${"$"}appLanguage: String!) {
                    |  getMobilePermissions {
                    |    __typename
                    |    customerName
                    |    hasAcceptedTerms
                    |    unitOfMeasurement
                    |    operations {
                    |      __typename
                    |      canOnboardKin
                    |      canCreateIssue
                    |      canUpdateIssue
                    |      canResolveIssue
                    |      canResolveAlert
                    |      canApproveServiceClassic
                    |      canApproveService
                    |      canDeleteAsset
                    |      canCreateGeofence
                    |      canUpdateGeofence
                    |      canDeleteGeofence
                    |      canDismissEvents
                    |      canUpdateSpecification
                    |      canManageGroup
                    |      canCreateAccessKey
                    |    }
                    |    visibility {
                    |      __typename
                    |      showAttentionList
                    |      showEvents
                    |      showUtilization
                    |      showInsights
                    |      showAdvancedData
                    |      showServicesClassic
                    |      showServices
                    |      showServicesHistorical
                    |      showAlarmsClassic
                    |      showAlerts
                    |      showTelematics
                    |      showTelematicsConnections
                    |      showBatteryManagement
                    |      showNoteClassic
                    |      showSpecifications
                    |      showTrips
                    |    }
                    |    settings {
                    |      __typename
                    |      key
                    |      value
                    |      language
                    |    }
                    |    error {
                    |      __typename
                    |      message
                    |    }
                    |  }
                    |  getUser {
                    |    __typename
                    |    payload {
                    |      __typename
                    |      id
                    |      name
                    |      username
                    |      email
                    |      companyName
                    |      mobilePhone {
                    |        __typename
                    |        countryCode
                    |        number
                    |      }
                    |    }
                    |    error
                    |  }
                    |  getFeatureFlags(flags: ${"$"}flags, appPlatform: ${"$"}appPlatform, appBrandName: ${"$"}appBrandName, appVersion: ${"$"}appVersion, appLanguage: ${"$"}appLanguage) {
                    |    __typename
                    |    featureFlags {
                    |      __typename
                    |      flag
                    |      key
                    |      state
                    |    }
                    |    error {
                    |      __typename
                    |      message
                    |    }
                    |  }
                    |}
                    """.trimMargin()
			)
		/**
		 * A single anonymous OperationName whose name matches the query name declared at the top
		 * of the document.
		 */
		private val operationName: OperationName = object : OperationName {
			override fun name(): String = "GetMobileProfile"
		}
	}
}
