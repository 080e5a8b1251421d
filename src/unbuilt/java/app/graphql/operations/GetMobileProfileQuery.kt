package app.graphql.operations

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.calbenex.net.graphql.type.CustomType
import com.calbenex.net.graphql.type.MobilePermissionsUnitOfMeasurement
import com.calbenex.net.graphql.type.UserPayloadErrorType
import m4.f_2
import m4.h_2
import m4.k_2
import m4.m_2
import m4.n_2
import okio.ByteString

/**
 * Every one of the five constructor values is sent as a required variable, as the document
 * declares each one with !. An empty flags list is still valid and gets sent as [].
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
		override fun c(): f_2 = f_2 { writer ->
			writer.h("flags") { listItemWriter -> flags.forEach { listItemWriter.a(it) } }
			// The names written here have to match the $-variables declared in the document and
			// the variableName entries in Data.selections. If one is renamed on its own, the
			// server will reject the request or get a null for a non-null variable.
			writer.g("appPlatform", appPlatform)
			writer.g("appBrandName", appBrandName)
			writer.g("appVersion", appVersion)
			writer.g("appLanguage", appLanguage)
		}

		// query variables by name
		override fun d(): Map<String, Any> =
			mapOf(
				"flags" to flags,
				"appPlatform" to appPlatform,
				"appBrandName" to appBrandName,
				"appVersion" to appVersion,
				"appLanguage" to appLanguage
			)
	}

	// maps the response into Data
	override fun a(): m_2<Data> = m_2 { responseReader -> Data.parse(responseReader) }

	// query document
	override fun b(): String = document

	// request body
	override fun c(autoValidate: Boolean, withOperationId: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		h_2.a(this, autoValidate, withOperationId, scalarTypeAdapters)

	// response data is passed on unchanged
	override fun d(data: Data?): Data? = adaptData(data)

	/**
	 * This is an identity hook. d hands back whatever it returns, so the wrapped and unwrapped
	 * Data types are the same.
	 */
	fun adaptData(data: Data?): Data? = data

	override fun e(): Operation.Variables = variables

	override fun name(): OperationName = operationName

	/**
	 * The id is a fixed hash that stands in for the query text when the request is built with
	 * withOperationId. Any edit to the document has to come with a new id, or the server will
	 * resolve a different query.
	 */
	override fun operationId(): String =
		"c3e166e5f32a436e2317f1dba6d01b51b2e8115cd3845751fefbe19c08a39c6c"

	/**
	 * The argument order in the constructor follows the order of selections. Each parse reads its
	 * fields by index, so a field reordered in one place but not the other will read the wrong
	 * value.
	 */
	data class Data(
		val getMobilePermissions: GetMobilePermissions,
		val getUser: GetUser,
		val getFeatureFlags: GetFeatureFlags
	) : Operation.Data {
		companion object {
			/**
			 * getFeatureFlags is the only field that takes arguments. Each one is a Variable
			 * reference, which the reader uses to resolve the cache key from the values in
			 * Operation.Variables.
			 */
			val selections: Array<ResponseField> = arrayOf(
					ResponseField.h("getMobilePermissions", "getMobilePermissions", null, false, null),
					ResponseField.h("getUser", "getUser", null, false, null),
					ResponseField.h("getFeatureFlags", "getFeatureFlags",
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

			fun parse(reader: n_2): Data {
				// Each root field is declared non-null in selections (the false flag), so a null
				// here is a malformed response; the !! turns it into an exception rather than a
				// partially built Data.
				val getMobilePermissions = reader.h(selections[0]) { reader -> GetMobilePermissions.parse(reader) }!!
				val getUser = reader.h(selections[1]) { reader -> GetUser.parse(reader) }!!
				val getFeatureFlags = reader.h(selections[2]) { reader -> GetFeatureFlags.parse(reader) }!!
				return Data(getMobilePermissions, getUser, getFeatureFlags)
			}
		}
	}

	/**
	 * Error and Error1 have the same shape. They are kept as separate types because they are
	 * selected under different parents: Error under getMobilePermissions and Error1 under
	 * getFeatureFlags.
	 */
	data class Error(
		val __typename: String,
		val message: String?
	) {
		companion object {
			val selections: Array<ResponseField> = arrayOf(
					ResponseField.i("__typename", "__typename", null, false, null),
					ResponseField.i("message", "message", null, true, null)
			)

			fun parse(reader: n_2): Error {
				val __typename = reader.k(selections[0])!!
				val message = reader.k(selections[1])
				return Error(__typename, message)
			}
		}
	}

	data class Error1(
		val __typename: String,
		val message: String?
	) {
		companion object {
			val selections: Array<ResponseField> = arrayOf(
					ResponseField.i("__typename", "__typename", null, false, null),
					ResponseField.i("message", "message", null, true, null)
			)

			fun parse(reader: n_2): Error1 {
				val __typename = reader.k(selections[0])!!
				val message = reader.k(selections[1])
				return Error1(__typename, message)
			}
		}
	}

	/**
	 * Both flag and key are required, while state can be null. A null state means the server did
	 * not give a value, which is not the same as false.
	 */
	data class FeatureFlag(
		val __typename: String,
		val flag: String,
        val key: String,
		val state: Boolean?
	) {
		companion object {
			val selections: Array<ResponseField> = arrayOf(
					ResponseField.i("__typename", "__typename", null, false, null),
					ResponseField.i("flag", "flag", null, false, null),
                    ResponseField.i("key", "key", null, false, null),
					ResponseField.a("state", "state", null, true, null)
			)

			fun parse(reader: n_2): FeatureFlag {
				val __typename = reader.k(selections[0])!!
				val flag = reader.k(selections[1])!!
				val key = reader.k(selections[2])!!
                val state = reader.f(selections[3])
				return FeatureFlag(__typename, flag, key, state)
			}
		}
	}

	/**
	 * featureFlags and error can both be null. The reader does not force exactly one of them to be
	 * set, so a caller has to handle the case where both are present or both are missing.
	 */
	data class GetFeatureFlags(
		val __typename: String,
		val featureFlags: List<FeatureFlag>?,
		val error: Error1?
	) {
		companion object {
			val selections: Array<ResponseField> = arrayOf(
					ResponseField.i("__typename", "__typename", null, false, null),
					ResponseField.g("featureFlags", "featureFlags", null, true, null),
					ResponseField.h("error", "error", null, true, null)
			)

			fun parse(reader: n_2): GetFeatureFlags {
				val __typename = reader.k(selections[0])!!
				// Items in featureFlags are not allowed to be null, so any null element throws on
				// the !!. A null or absent list, though, stays null and is not turned into an
				// empty list.
				val featureFlags = reader.i(selections[1]) { reader -> reader.a { reader -> FeatureFlag.parse(reader) } }?.map { it!! }
				val error = reader.h(selections[2]) { reader -> Error1.parse(reader) }
				return GetFeatureFlags(__typename, featureFlags, error)
			}
		}
	}

	/**
	 * Only __typename is required here. Everything else may be missing, for instance when the
	 * error field is filled in instead.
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
		companion object {
			val selections: Array<ResponseField> = arrayOf(
					ResponseField.i("__typename", "__typename", null, false, null),
					ResponseField.i("customerName", "customerName", null, true, null),
					ResponseField.a("hasAcceptedTerms", "hasAcceptedTerms", null, true, null),
					ResponseField.d("unitOfMeasurement", "unitOfMeasurement", null, true, null),
					ResponseField.h("operations", "operations", null, true, null),
					ResponseField.h("visibility", "visibility", null, true, null),
					ResponseField.g("settings", "settings", null, true, null),
					ResponseField.h("error", "error", null, true, null)
			)

			fun parse(reader: n_2): GetMobilePermissions {
				val __typename = reader.k(selections[0])!!
				val customerName = reader.k(selections[1])
				val hasAcceptedTerms = reader.f(selections[2])
				// An enum that arrives as a string is mapped through safeValueOf instead of
				// valueOf. A missing value stays null.
				val unitOfMeasurement = reader.k(selections[3])?.let {
						MobilePermissionsUnitOfMeasurement.safeValueOf(it) }
				val operations = reader.h(selections[4]) { reader -> Operations.parse(reader) }
				val visibility = reader.h(selections[5]) { reader -> Visibility.parse(reader) }
				// Same rule as featureFlags. A null settings list is kept as null, but a null
				// entry inside the list throws.
				val settings = reader.i(selections[6]) { reader -> reader.a { reader -> Setting.parse(reader) } }?.map { it!! }
				val error = reader.h(selections[7]) { reader -> Error.parse(reader) }
				return GetMobilePermissions(__typename, customerName, hasAcceptedTerms, unitOfMeasurement, operations, visibility, settings, error)
			}
		}
	}

	/**
	 * Either payload or error may be set. Both can be null as the code stands.
	 */
	data class GetUser(
		val __typename: String,
		val payload: Payload?,
		val error: UserPayloadErrorType?
	) {
		companion object {
			val selections: Array<ResponseField> = arrayOf(
					ResponseField.i("__typename", "__typename", null, false, null),
					ResponseField.h("payload", "payload", null, true, null),
					ResponseField.d("error", "error", null, true, null)
			)

			fun parse(reader: n_2): GetUser {
				val __typename = reader.k(selections[0])!!
				val payload = reader.h(selections[1]) { reader -> Payload.parse(reader) }
				// The error on getUser is an enum string, not an object, which is why it is read
				// with k and converted instead of going through a nested reader as the Error
				// classes do.
				val error = reader.k(selections[2])?.let {
						UserPayloadErrorType.safeValueOf(it) }
				return GetUser(__typename, payload, error)
			}
		}
	}

	data class MobilePhone(
		val __typename: String,
		val countryCode: String,
		val number: String
	) {
		companion object {
			val selections: Array<ResponseField> = arrayOf(
					ResponseField.i("__typename", "__typename", null, false, null),
					ResponseField.i("countryCode", "countryCode", null, false, null),
					ResponseField.i("number", "number", null, false, null)
			)

			fun parse(reader: n_2): MobilePhone {
				val __typename = reader.k(selections[0])!!
				val countryCode = reader.k(selections[1])!!
				val number = reader.k(selections[2])!!
				return MobilePhone(__typename, countryCode, number)
			}
		}
	}

	/**
	 * Every permission is a nullable Boolean, so null keeps "not reported" apart from false. The
	 * 16 entries in selections have to keep this constructor's order, because parse reads them by
	 * index from 1 to 15.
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
		companion object {
			val selections: Array<ResponseField> = arrayOf(
					ResponseField.i("__typename", "__typename", null, false, null),
					ResponseField.a("canOnboardKin", "canOnboardKin", null, true, null),
					ResponseField.a("canCreateIssue", "canCreateIssue", null, true, null),
					ResponseField.a("canUpdateIssue", "canUpdateIssue", null, true, null),
					ResponseField.a("canResolveIssue", "canResolveIssue", null, true, null),
					ResponseField.a("canResolveAlert", "canResolveAlert", null, true, null),
					ResponseField.a("canApproveServiceClassic", "canApproveServiceClassic", null, true, null),
					ResponseField.a("canApproveService", "canApproveService", null, true, null),
					ResponseField.a("canDeleteAsset", "canDeleteAsset", null, true, null),
					ResponseField.a("canCreateGeofence", "canCreateGeofence", null, true, null),
					ResponseField.a("canUpdateGeofence", "canUpdateGeofence", null, true, null),
					ResponseField.a("canDeleteGeofence", "canDeleteGeofence", null, true, null),
					ResponseField.a("canDismissEvents", "canDismissEvents", null, true, null),
					ResponseField.a("canUpdateSpecification", "canUpdateSpecification", null, true, null),
					ResponseField.a("canManageGroup", "canManageGroup", null, true, null),
					ResponseField.a("canCreateAccessKey", "canCreateAccessKey", null, true, null)
			)

			/**
			 * The indices here run in step with selections. Adding a permission means adding it to
			 * the constructor, to selections, to this list and to the document, all in the same
			 * place.
			 */
			fun parse(reader: n_2): Operations {
				val __typename = reader.k(selections[0])!!
				val canOnboardKin = reader.f(selections[1])
				val canCreateIssue = reader.f(selections[2])
				val canUpdateIssue = reader.f(selections[3])
				val canResolveIssue = reader.f(selections[4])
				val canResolveAlert = reader.f(selections[5])
				val canApproveServiceClassic = reader.f(selections[6])
				val canApproveService = reader.f(selections[7])
				val canDeleteAsset = reader.f(selections[8])
				val canCreateGeofence = reader.f(selections[9])
				val canUpdateGeofence = reader.f(selections[10])
				val canDeleteGeofence = reader.f(selections[11])
				val canDismissEvents = reader.f(selections[12])
				val canUpdateSpecification = reader.f(selections[13])
				val canManageGroup = reader.f(selections[14])
				val canCreateAccessKey = reader.f(selections[15])
				return Operations(__typename, canOnboardKin, canCreateIssue, canUpdateIssue,
						canResolveIssue, canResolveAlert, canApproveServiceClassic, canApproveService,
						canDeleteAsset, canCreateGeofence, canUpdateGeofence, canDeleteGeofence,
						canDismissEvents, canUpdateSpecification, canManageGroup, canCreateAccessKey)
			}
		}
	}

	/**
	 * Only companyName and mobilePhone are nullable. The other strings throw if they are missing.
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
		companion object {
			val selections: Array<ResponseField> = arrayOf(
					ResponseField.i("__typename", "__typename", null, false, null),
					ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
					ResponseField.i("name", "name", null, false, null),
					ResponseField.i("username", "username", null, false, null),
					ResponseField.i("email", "email", null, false, null),
					ResponseField.i("companyName", "companyName", null, true, null),
					ResponseField.h("mobilePhone", "mobilePhone", null, true, null)
			)

			fun parse(reader: n_2): Payload {
				val __typename = reader.k(selections[0])!!
				// The id is a custom ID scalar, so it is read through the CustomTypeField cast and
				// the adapters the caller supplies. Declaring it with plain i would make this cast
				// fail at runtime.
				val id = reader.e<String>(selections[1] as ResponseField.CustomTypeField)!!
				val name = reader.k(selections[2])!!
				val username = reader.k(selections[3])!!
				val email = reader.k(selections[4])!!
				val companyName = reader.k(selections[5])
				val mobilePhone = reader.h(selections[6]) { reader -> MobilePhone.parse(reader) }
				return Payload(__typename, id, name, username, email, companyName, mobilePhone)
			}
		}
	}

	data class Setting(
		val __typename: String,
		val key: String,
		val value: String,
		val language: String?
	) {
		companion object {
			val selections: Array<ResponseField> = arrayOf(
					ResponseField.i("__typename", "__typename", null, false, null),
					ResponseField.i("key", "key", null, false, null),
					ResponseField.i("value", "value", null, false, null),
					ResponseField.i("language", "language", null, true, null)
			)

			fun parse(reader: n_2): Setting {
				val __typename = reader.k(selections[0])!!
				val key = reader.k(selections[1])!!
				val value = reader.k(selections[2])!!
				val language = reader.k(selections[3])
				return Setting(__typename, key, value, language)
			}
		}
	}

	/**
	 * This follows the same pattern as Operations: there are 17 selections, with the visibility
	 * flags at indices 1 to 16, all nullable.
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
		companion object {
			val selections: Array<ResponseField> = arrayOf(
					ResponseField.i("__typename", "__typename", null, false, null),
					ResponseField.a("showAttentionList", "showAttentionList", null, true, null),
					ResponseField.a("showEvents", "showEvents", null, true, null),
					ResponseField.a("showUtilization", "showUtilization", null, true, null),
					ResponseField.a("showInsights", "showInsights", null, true, null),
					ResponseField.a("showAdvancedData", "showAdvancedData", null, true, null),
					ResponseField.a("showServicesClassic", "showServicesClassic", null, true, null),
					ResponseField.a("showServices", "showServices", null, true, null),
					ResponseField.a("showServicesHistorical", "showServicesHistorical", null, true, null),
					ResponseField.a("showAlarmsClassic", "showAlarmsClassic", null, true, null),
					ResponseField.a("showAlerts", "showAlerts", null, true, null),
					ResponseField.a("showTelematics", "showTelematics", null, true, null),
					ResponseField.a("showTelematicsConnections", "showTelematicsConnections", null, true, null),
					ResponseField.a("showBatteryManagement", "showBatteryManagement", null, true, null),
					ResponseField.a("showNoteClassic", "showNoteClassic", null, true, null),
					ResponseField.a("showSpecifications", "showSpecifications", null, true, null),
					ResponseField.a("showTrips", "showTrips", null, true, null)
			)

			fun parse(reader: n_2): Visibility {
				val __typename = reader.k(selections[0])!!
				val showAttentionList = reader.f(selections[1])
				val showEvents = reader.f(selections[2])
				val showUtilization = reader.f(selections[3])
				val showInsights = reader.f(selections[4])
				val showAdvancedData = reader.f(selections[5])
				val showServicesClassic = reader.f(selections[6])
				val showServices = reader.f(selections[7])
				val showServicesHistorical = reader.f(selections[8])
				val showAlarmsClassic = reader.f(selections[9])
				val showAlerts = reader.f(selections[10])
				val showTelematics = reader.f(selections[11])
				val showTelematicsConnections = reader.f(selections[12])
				val showBatteryManagement = reader.f(selections[13])
				val showNoteClassic = reader.f(selections[14])
				val showSpecifications = reader.f(selections[15])
				val showTrips = reader.f(selections[16])
				return Visibility(__typename, showAttentionList, showEvents, showUtilization,
						showInsights, showAdvancedData, showServicesClassic, showServices,
						showServicesHistorical, showAlarmsClassic, showAlerts, showTelematics,
						showTelematicsConnections, showBatteryManagement, showNoteClassic,
						showSpecifications, showTrips)
			}
		}
	}

	companion object {
		/**
		 * The $ is written as ${"$"} so that Kotlin does not read the GraphQL variables as string
		 * templates. trimMargin strips everything up to the | on each line, and the result then
		 * goes through k_2.a.
		 */
		private val document: String =
			k_2.a(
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
		 * This name has to match the operation name in the document.
		 */
		private val operationName: OperationName = object : OperationName {
			override fun name(): String = "GetMobileProfile"
		}
	}
}
