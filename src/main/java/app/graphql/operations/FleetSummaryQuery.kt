/*
 * Builds one GraphQL query, GetFleetSummary, on the Apollo runtime API, and turns its JSON
 * response into a tree of immutable classes. The optional search and filters inputs become the
 * operation variables. Those variables go into the request body next to a minified query document.
 * A response is parsed by passing Data.map to SimpleOperationResponseParser, and each companion
 * map reads its class's FIELDS array in order and hands nested readers down to Payload,
 * AssetTypes, Summary, and the Brands, Models and Types lists. Each marshaller writes the same
 * FIELDS back in the same order, so the FIELDS arrays, the map functions, the marshallers and
 * OPERATION_DOCUMENT must change together.
 */
package app.graphql.operations

import com.calbenex.net.graphql.type.AssetFiltersInput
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
 * Both inputs default to Input.absent(), so a bare FleetSummaryQuery() sends no variables at all.
 * The first two type arguments are both Data, because wrapData hands the parsed Data back
 * unchanged.
 */
class FleetSummaryQuery(
    val search: Input<String> = Input.absent(),
    val filters: Input<AssetFiltersInput> = Input.absent(),
) : Query<FleetSummaryQuery.Data, FleetSummaryQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables() {
            // Builds a fresh map on each call, with only the defined inputs as keys. Example:
            // search = Input.fromNullable("pump") with filters absent gives {search=pump} and no
            // filters key.
            override fun valueMap(): Map<String, Any?> {
                val valueMap = mutableMapOf<String, Any?>()
                // Input.absent() is not defined, so the key is left out entirely.
                // Input.fromNullable(null) is defined with a null value, so it adds "search"
                // mapped to null, which GraphQL treats as an explicit null and not as an omitted
                // argument.
                if (search.defined) {
                    valueMap["search"] = search.value
                }
                if (filters.defined) {
                    valueMap["filters"] = filters.value
                }
                return valueMap
            }

            // Writes the same two variables as valueMap, but through an InputFieldWriter for the
            // JSON request body. The names "search" and "filters" must match the $search and
            // $filters variables declared in OPERATION_DOCUMENT.
            override fun marshaller(): InputFieldMarshaller =
                object : InputFieldMarshaller {
                    override fun marshal(writer: InputFieldWriter) {
                        if (search.defined) {
                            // A defined-but-null search is written as a JSON null, the same way
                            // valueMap stores it.
                            writer.writeString(
                                "search",
                                search.value,
                            )
                        }
                        if (filters.defined) {
                            // The filters value is written through its own marshaller, not as a
                            // plain value. A null filters.value passes a null marshaller down instead
                            // of failing here.
                            writer.writeObject(
                                "filters",
                                filters.value?.marshaller(),
                            )
                        }
                    }
                }
        }

    /**
     * Returns the shared companion instance, whose name is "GetFleetSummary", the same name the
     * query document declares.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * A fixed identifier returned as-is. OperationRequestBodyComposer can use it when a request
     * asks for persisted queries, so it belongs with the exact text of OPERATION_DOCUMENT.
     */
    override fun operationId(): String = "5c923ec298bf92b98d97e05878cea6eda47af0112c680e44836ab256ee314584"

    /**
     * Returns the text that was minified once in the companion, so no work is repeated per call.
     */
    override fun queryDocument(): String = OPERATION_DOCUMENT

    /**
     * Entry point of response parsing: the returned mapper passes the root ResponseReader to
     * Data.map, which recurses into every nested class.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data = Data.map(responseReader)
        }

    /**
     * Returns the same cached Variables object on every call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * All four parse overloads end here. The ByteString forms wrap their bytes in a new okio
     * Buffer, and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<FleetSummaryQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<FleetSummaryQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<FleetSummaryQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<FleetSummaryQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Both short overloads fix autoPersistQueries to false and withQueryDocument to true, so the
     * body carries the full query text and not only a persisted-query reference.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The only overload that lets the caller choose the persisted-query and document flags; all
     * three pass this query, so variables() and queryDocument() feed the body.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString =
        OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters,
        )

    /**
     * Hands the parsed data through adaptData, which returns it unchanged, so a null Data stays
     * null.
     */
    override fun wrapData(data: Data?): Data? = adaptData(data)

    fun adaptData(data: Data?): Data? = data

    /**
     * Two queries are equal when their search and filters Inputs compare equal. Identity is
     * checked first as a shortcut, and any object that is not a FleetSummaryQuery is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FleetSummaryQuery) return false
        if (search != other.search) return false
        if (filters != other.filters) return false
        return true
    }

    /**
     * Folds the two Input hashes with the usual 31 multiplier: with hashes s and f the result is s
     * * 31 + f. Int overflow wraps silently, which does not break hashing.
     */
    override fun hashCode(): Int {
        var result =
            search.hashCode()
        result =
            result * 31 + filters.hashCode()
        return result
    }

    /**
     * The template prints the Input wrappers themselves, so the text shows each Input's own
     * toString rather than the bare values.
     */
    override fun toString(): String = "GetFleetSummaryQuery(search=$search, filters=$filters)"

    /**
     * Root of the parsed response. Its single fleetSummary is non-null, because Data.map refuses
     * to build Data without it.
     */
    class Data(
        private val fleetSummary: FleetSummary,
    ) : Operation.Data {
        /**
         * The reverse of Data.map: it writes fleetSummary under the same FIELDS[0] entry that map
         * reads.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], fleetSummary.marshaller())
        }
        fun getFleetSummary(): FleetSummary = fleetSummary

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (fleetSummary != other.fleetSummary) return false
            return true
        }

        override fun hashCode(): Int {
            var result =
                fleetSummary.hashCode()
            return result
        }

        override fun toString(): String = "Data(fleetSummary=$fleetSummary)"

        companion object {
            /**
             * The lambda gets a nested reader positioned on the fleetSummary object. The trailing
             * !! means a null or missing fleetSummary throws a NullPointerException instead of
             * yielding a Data.
             */
            fun map(reader: ResponseReader): Data {
                val fleetSummary =
                    reader.readObject<FleetSummary>(FIELDS[0]) {
                        FleetSummary.map(it)
                    } !!
                return Data(
                    fleetSummary,
                )
            }

            /**
             * The arguments map does not hold literal values: each "kind" to "Variable" entry
             * names an operation variable, which is resolved from variables() when the field is
             * read. The false marks fleetSummary as not optional.
             */
            private val FIELDS =
                arrayOf(
                    ResponseField.forObject(
                        "fleetSummary",
                        "fleetSummary",
                        mapOf<String, Any>(
                            "search" to mapOf<String, Any>("kind" to "Variable", "variableName" to "search"),
                            "filters" to mapOf<String, Any>("kind" to "Variable", "variableName" to "filters"),
                        ),
                        false,
                        null,
                    ),
                )
        }
    }

    /**
     * The one level whose child may be absent: payload is nullable here, while every object under
     * Payload is required.
     */
    class FleetSummary(
        private val typename: String,
        private val payload: Payload?,
    ) {
        /**
         * Writes __typename first and then payload; a null payload makes payload?.marshaller()
         * null, so the field is written as a null object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeObject(FIELDS[1], payload?.marshaller())
        }
        /**
         * Can return null whenever the response held a null payload, so callers must check before
         * using getBrands, getModels or getTypes.
         */
        fun getPayload(): Payload? = payload

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FleetSummary) return false
            if (typename != other.typename) return false
            if (payload != other.payload) return false
            return true
        }

        /**
         * Kotlin's hashCode on a nullable value returns 0 for null, so a missing payload adds 0
         * after the multiply. Example: typename hash t with a null payload gives t * 31.
         */
        override fun hashCode(): Int {
            var result =
                typename.hashCode()
            result =
                result * 31 + payload.hashCode()
            return result
        }

        override fun toString(): String = "FleetSummary(__typename=$typename, payload=$payload)"

        companion object {
            /**
             * The index order here is the contract with map and marshaller: 0 is __typename and 1
             * is payload. The true flag marks payload as optional, matching its nullable type.
             */
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject(
                        "payload",
                        "payload",
                        null,
                        true,
                        null,
                    ),
                )

            /**
             * __typename must be present (!!), but payload is read without !!. When the response
             * has null there, readObject returns null and Payload.map is not called.
             */
            fun map(reader: ResponseReader): FleetSummary {
                val __typename =
                    reader.readString(FIELDS[0]) !!
                val payload =
                    reader.readObject<Payload>(FIELDS[1]) {
                        Payload.map(it)
                    }
                return FleetSummary(
                    __typename,
                    payload,
                )
            }
        }
    }

    /**
     * Groups four required breakdowns of the fleet. All of them are non-null, so a Payload only
     * exists when the response carried every group.
     */
    class Payload(
        private val typename: String,
        private val assetTypes: AssetTypes,
        private val brands: Brands,
        private val models: Models,
        private val types: Types,
    ) {
        /**
         * Writes the five fields in FIELDS index order 0 to 4, the same order in which map reads
         * them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeObject(FIELDS[1], assetTypes.marshaller())
            writer.writeObject(FIELDS[2], brands.marshaller())
            writer.writeObject(FIELDS[3], models.marshaller())
            writer.writeObject(FIELDS[4], types.marshaller())
        }
        fun getBrands(): Brands = brands

        fun getModels(): Models = models

        fun getTypes(): Types = types

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Payload) return false
            if (typename != other.typename) return false
            if (assetTypes != other.assetTypes) return false
            if (brands != other.brands) return false
            if (models != other.models) return false
            if (types != other.types) return false
            return true
        }

        /**
         * Folds five hashes left to right with 31 as the multiplier: with hashes a..e the result
         * is (((a*31+b)*31+c)*31+d)*31+e.
         */
        override fun hashCode(): Int {
            var result =
                typename.hashCode()
            result =
                result * 31 + assetTypes.hashCode()
            result =
                result * 31 + brands.hashCode()
            result =
                result * 31 + models.hashCode()
            result =
                result * 31 + types.hashCode()
            return result
        }

        override fun toString(): String =
            "Payload(__typename=$typename, assetTypes=$assetTypes, brands=$brands, models=$models, types=$types)"

        companion object {
            /**
             * Indices 1 to 4 are assetTypes, brands, models and types, in that order. All four
             * carry false, so none is treated as optional.
             */
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject(
                        "assetTypes",
                        "assetTypes",
                        null,
                        false,
                        null,
                    ),
                    ResponseField.forObject(
                        "brands",
                        "brands",
                        null,
                        false,
                        null,
                    ),
                    ResponseField.forObject(
                        "models",
                        "models",
                        null,
                        false,
                        null,
                    ),
                    ResponseField.forObject(
                        "types",
                        "types",
                        null,
                        false,
                        null,
                    ),
                )

            /**
             * Reads the fields strictly in FIELDS order. Because every nested read ends in !!, a
             * null group throws before the Payload constructor runs, so no partly filled Payload
             * escapes.
             */
            fun map(reader: ResponseReader): Payload {
                val __typename =
                    reader.readString(FIELDS[0]) !!
                val assetTypes =
                    reader.readObject<AssetTypes>(FIELDS[1]) {
                        AssetTypes.map(it)
                    } !!
                val brands =
                    reader.readObject<Brands>(FIELDS[2]) {
                        Brands.map(it)
                    } !!
                val models =
                    reader.readObject<Models>(FIELDS[3]) {
                        Models.map(it)
                    } !!
                val types =
                    reader.readObject<Types>(FIELDS[4]) {
                        Types.map(it)
                    } !!
                return Payload(
                    __typename,
                    assetTypes,
                    brands,
                    models,
                    types,
                )
            }
        }
    }

    /**
     * Holds a total count plus one Summary object with per-category counts, instead of the
     * key/count list that Brands, Models and Types carry.
     */
    class AssetTypes(
        private val typename: String,
        private val total: Int,
        private val summary: Summary,
    ) {
        /**
         * total goes out through writeInt to match the forInt entry at FIELDS[1]; summary goes out
         * through its own marshaller as a nested object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeInt(FIELDS[1], total)
            writer.writeObject(FIELDS[2], summary.marshaller())
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AssetTypes) return false
            if (typename != other.typename) return false
            if (total != other.total) return false
            if (summary != other.summary) return false
            return true
        }

        override fun hashCode(): Int {
            var result =
                typename.hashCode()
            result =
                result * 31 + total.hashCode()
            result =
                result * 31 + summary.hashCode()
            return result
        }

        override fun toString(): String = "AssetTypes(__typename=$typename, total=$total, summary=$summary)"

        companion object {
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("total", "total", null, false, null),
                    ResponseField.forObject(
                        "summary",
                        "summary",
                        null,
                        false,
                        null,
                    ),
                )

            /**
             * readInt returns a nullable Int, so the !! turns a missing total into a
             * NullPointerException instead of a default of 0.
             */
            fun map(reader: ResponseReader): AssetTypes {
                val __typename =
                    reader.readString(FIELDS[0]) !!
                val total =
                    reader.readInt(FIELDS[1]) !!
                val summary =
                    reader.readObject<Summary>(FIELDS[2]) {
                        Summary.map(it)
                    } !!
                return AssetTypes(
                    __typename,
                    total,
                    summary,
                )
            }
        }
    }

    /**
     * Five fixed per-category counts. The field named other collides with the parameter name that
     * equals uses, and equals must work around this.
     */
    class Summary(
        private val typename: String,
        private val machines: Int,
        private val attachments: Int,
        private val equipment: Int,
        private val other: Int,
        private val tools: Int,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeInt(FIELDS[1], machines)
            writer.writeInt(FIELDS[2], attachments)
            writer.writeInt(FIELDS[3], equipment)
            writer.writeInt(FIELDS[4], other)
            writer.writeInt(FIELDS[5], tools)
        }
        /**
         * Inside this method the parameter named other shadows the field other, so the field has
         * to be reached as this.other.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Summary) return false
            if (typename != other.typename) return false
            if (machines != other.machines) return false
            if (attachments != other.attachments) return false
            if (equipment != other.equipment) return false
            // Without the this. qualifier the left side would be the parameter and not the field,
            // and the check would compare the wrong values.
            if (this.other != other.other) return false
            if (tools != other.tools) return false
            return true
        }

        /**
         * There is no parameter here, so the other in the hashCode chain below refers to the count
         * field. The six values fold with 31 as in the other classes.
         */
        override fun hashCode(): Int {
            var result =
                typename.hashCode()
            result =
                result * 31 + machines.hashCode()
            result =
                result * 31 + attachments.hashCode()
            result =
                result * 31 + equipment.hashCode()
            result =
                result * 31 + other.hashCode()
            result =
                result * 31 + tools.hashCode()
            return result
        }

        override fun toString(): String =
            "Summary(__typename=$typename, machines=$machines, attachments=$attachments, equipment=$equipment, other=$other, tools=$tools)"

        companion object {
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("machines", "machines", null, false, null),
                    ResponseField.forInt("attachments", "attachments", null, false, null),
                    ResponseField.forInt("equipment", "equipment", null, false, null),
                    ResponseField.forInt("other", "other", null, false, null),
                    ResponseField.forInt("tools", "tools", null, false, null),
                )

            /**
             * All six fields are required: any null or missing count throws on its !!, and reads
             * happen in FIELDS order 0 to 5.
             */
            fun map(reader: ResponseReader): Summary {
                val __typename =
                    reader.readString(FIELDS[0]) !!
                val machines =
                    reader.readInt(FIELDS[1]) !!
                val attachments =
                    reader.readInt(FIELDS[2]) !!
                val equipment =
                    reader.readInt(FIELDS[3]) !!
                val other =
                    reader.readInt(FIELDS[4]) !!
                val tools =
                    reader.readInt(FIELDS[5]) !!
                return Summary(
                    __typename,
                    machines,
                    attachments,
                    equipment,
                    other,
                    tools,
                )
            }
        }
    }

    /**
     * Holds a total and a list of key/count entries. summary is a public property, and summary()
     * returns the same list.
     */
    class Brands(
        private val typename: String,
        private val total: Int,
        val summary: List<Summary1>,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeInt(FIELDS[1], total)
            // The list writer lambda gets the list and a per-item writer, and each Summary1 is
            // written as an object through its own marshaller. The ?. makes a null list write no
            // items.
            writer.writeList(FIELDS[2], summary) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        }
        fun summary(): List<Summary1> = summary

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Brands) return false
            if (typename != other.typename) return false
            if (total != other.total) return false
            if (summary != other.summary) return false
            return true
        }

        override fun hashCode(): Int {
            var result =
                typename.hashCode()
            result =
                result * 31 + total.hashCode()
            result =
                result * 31 + summary.hashCode()
            return result
        }

        override fun toString(): String = "Brands(__typename=$typename, total=$total, summary=$summary)"

        companion object {
            /**
             * summary uses ResponseField.g, while nested single objects use ResponseField.h, because summary is read
             * as a list through reader.i in map().
             */
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("total", "total", null, false, null),
                    ResponseField.forList("summary", "summary", null, false, null),
                )

            /**
             * readList calls the lambda once per element, with a reader for that item, and
             * readObject builds each Summary1. The first !! throws when the list is missing, and
             * map { it!! } throws on any null element. Example: two items {key "A", count 3} and
             * {key "B", count 1} give a two-element List<Summary1>. An empty JSON array gives an
             * empty list.
             */
            fun map(reader: ResponseReader): Brands {
                val __typename =
                    reader.readString(FIELDS[0]) !!
                val total =
                    reader.readInt(FIELDS[1]) !!
                val summary =
                    reader.readList<Summary1>(FIELDS[2]) {
                        it.readObject<Summary1> { Summary1.map(it) }
                    } !!.map { it!! }
                return Brands(
                    __typename,
                    total,
                    summary,
                )
            }
        }
    }

    /**
     * One key with its count. The class has the same shape as Summary2 and Summary3, but equals
     * checks is Summary1, so entries of those other classes never compare equal to it, even with
     * identical values.
     */
    class Summary1(
        private val typename: String,
        private val key: String,
        private val count: Int,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeString(FIELDS[1], key)
            writer.writeInt(FIELDS[2], count)
        }
        fun getCount(): Int = count

        fun getKey(): String = key

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Summary1) return false
            if (typename != other.typename) return false
            if (key != other.key) return false
            if (count != other.count) return false
            return true
        }

        /**
         * With typename hash t and key hash k, and a count of 3, the result is (t*31 + k)*31 + 3.
         * Int overflow wraps silently.
         */
        override fun hashCode(): Int {
            var result =
                typename.hashCode()
            result =
                result * 31 + key.hashCode()
            result =
                result * 31 + count.hashCode()
            return result
        }

        override fun toString(): String = "Summary1(__typename=$typename, key=$key, count=$count)"

        companion object {
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("key", "key", null, false, null),
                    ResponseField.forInt("count", "count", null, false, null),
                )

            /**
             * typename, key and count are all required; a null in any of them throws a
             * NullPointerException before the constructor runs.
             */
            fun map(reader: ResponseReader): Summary1 {
                val __typename =
                    reader.readString(FIELDS[0]) !!
                val key =
                    reader.readString(FIELDS[1]) !!
                val count =
                    reader.readInt(FIELDS[2]) !!
                return Summary1(
                    __typename,
                    key,
                    count,
                )
            }
        }
    }

    /**
     * Same structure as Brands, but its list elements are Summary2, read from the models selection
     * of the query.
     */
    class Models(
        private val typename: String,
        private val total: Int,
        val summary: List<Summary2>,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeInt(FIELDS[1], total)
            // Each Summary2 is written as a nested object; the ?. makes a null list write no
            // items.
            writer.writeList(FIELDS[2], summary) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        }
        fun summary(): List<Summary2> = summary

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Models) return false
            if (typename != other.typename) return false
            if (total != other.total) return false
            if (summary != other.summary) return false
            return true
        }

        override fun hashCode(): Int {
            var result =
                typename.hashCode()
            result =
                result * 31 + total.hashCode()
            result =
                result * 31 + summary.hashCode()
            return result
        }

        override fun toString(): String = "Models(__typename=$typename, total=$total, summary=$summary)"

        companion object {
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("total", "total", null, false, null),
                    ResponseField.forList("summary", "summary", null, false, null),
                )

            /**
             * The list must be present and must not contain nulls: the outer !! and map { it!! }
             * throw otherwise. The result is a new list in response order.
             */
            fun map(reader: ResponseReader): Models {
                val __typename =
                    reader.readString(FIELDS[0]) !!
                val total =
                    reader.readInt(FIELDS[1]) !!
                val summary =
                    reader.readList<Summary2>(FIELDS[2]) {
                        it.readObject<Summary2> { Summary2.map(it) }
                    } !!.map { it!! }
                return Models(
                    __typename,
                    total,
                    summary,
                )
            }
        }
    }

    /**
     * A key/count entry under models. The fields are the same as in Summary1, but it is a separate
     * type with its own FIELDS.
     */
    class Summary2(
        private val typename: String,
        private val key: String,
        private val count: Int,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeString(FIELDS[1], key)
            writer.writeInt(FIELDS[2], count)
        }
        fun getCount(): Int = count

        fun getKey(): String = key

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Summary2) return false
            if (typename != other.typename) return false
            if (key != other.key) return false
            if (count != other.count) return false
            return true
        }

        /**
         * Folds typename, key and count with 31 in that order, like Summary1.
         */
        override fun hashCode(): Int {
            var result =
                typename.hashCode()
            result =
                result * 31 + key.hashCode()
            result =
                result * 31 + count.hashCode()
            return result
        }

        override fun toString(): String = "Summary2(__typename=$typename, key=$key, count=$count)"

        companion object {
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("key", "key", null, false, null),
                    ResponseField.forInt("count", "count", null, false, null),
                )

            /**
             * All three fields are required (!!), and they are read in FIELDS order.
             */
            fun map(reader: ResponseReader): Summary2 {
                val __typename =
                    reader.readString(FIELDS[0]) !!
                val key =
                    reader.readString(FIELDS[1]) !!
                val count =
                    reader.readInt(FIELDS[2]) !!
                return Summary2(
                    __typename,
                    key,
                    count,
                )
            }
        }
    }

    /**
     * Same structure as Brands and Models, with Summary3 elements from the types selection.
     */
    class Types(
        private val typename: String,
        private val total: Int,
        val summary: List<Summary3>,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeInt(FIELDS[1], total)
            // Each Summary3 is written as a nested object; a null list writes no items.
            writer.writeList(FIELDS[2], summary) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        }
        fun summary(): List<Summary3> = summary

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Types) return false
            if (typename != other.typename) return false
            if (total != other.total) return false
            if (summary != other.summary) return false
            return true
        }

        override fun hashCode(): Int {
            var result =
                typename.hashCode()
            result =
                result * 31 + total.hashCode()
            result =
                result * 31 + summary.hashCode()
            return result
        }

        override fun toString(): String = "Types(__typename=$typename, total=$total, summary=$summary)"

        companion object {
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("total", "total", null, false, null),
                    ResponseField.forList("summary", "summary", null, false, null),
                )

            /**
             * Throws when the list is missing or holds a null element; otherwise it returns the
             * entries in response order.
             */
            fun map(reader: ResponseReader): Types {
                val __typename =
                    reader.readString(FIELDS[0]) !!
                val total =
                    reader.readInt(FIELDS[1]) !!
                val summary =
                    reader.readList<Summary3>(FIELDS[2]) {
                        it.readObject<Summary3> { Summary3.map(it) }
                    } !!.map { it!! }
                return Types(
                    __typename,
                    total,
                    summary,
                )
            }
        }
    }

    /**
     * A key/count entry under types; equals accepts only another Summary3.
     */
    class Summary3(
        private val typename: String,
        private val key: String,
        private val count: Int,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeString(FIELDS[1], key)
            writer.writeInt(FIELDS[2], count)
        }
        fun getCount(): Int = count

        fun getKey(): String = key

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Summary3) return false
            if (typename != other.typename) return false
            if (key != other.key) return false
            if (count != other.count) return false
            return true
        }

        /**
         * Folds typename, key and count with 31 in that order.
         */
        override fun hashCode(): Int {
            var result =
                typename.hashCode()
            result =
                result * 31 + key.hashCode()
            result =
                result * 31 + count.hashCode()
            return result
        }

        override fun toString(): String = "Summary3(__typename=$typename, key=$key, count=$count)"

        companion object {
            private val FIELDS =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("key", "key", null, false, null),
                    ResponseField.forInt("count", "count", null, false, null),
                )

            /**
             * All three fields are required (!!), and they are read in FIELDS order.
             */
            fun map(reader: ResponseReader): Summary3 {
                val __typename =
                    reader.readString(FIELDS[0]) !!
                val key =
                    reader.readString(FIELDS[1]) !!
                val count =
                    reader.readInt(FIELDS[2]) !!
                return Summary3(
                    __typename,
                    key,
                    count,
                )
            }
        }
    }

    /**
     * Shared by every instance: the query text and name are built once, when the class is
     * initialized.
     */
    companion object {
        /**
         * Minified once, at class initialization. Its selection set must list the same fields as
         * the FIELDS arrays, and its variable names must match the keys written by valueMap and
         * the marshaller, or responses and requests stop lining up.
         */
        private val OPERATION_DOCUMENT: String =
            QueryDocumentMinifier.minify(
                "query GetFleetSummary(\$search: String, \$filters: AssetFiltersInput) {\n" +
                    "  fleetSummary(search: \$search, filters: \$filters) {\n" +
                    "    __typename\n" +
                    "    payload {\n" +
                    "      __typename\n" +
                    "      assetTypes {\n" +
                    "        __typename\n" +
                    "        total\n" +
                    "        summary {\n" +
                    "          __typename\n" +
                    "          machines\n" +
                    "          attachments\n" +
                    "          equipment\n" +
                    "          other\n" +
                    "          tools\n" +
                    "        }\n" +
                    "      }\n" +
                    "      brands {\n" +
                    "        __typename\n" +
                    "        total\n" +
                    "        summary {\n" +
                    "          __typename\n" +
                    "          key\n" +
                    "          count\n" +
                    "        }\n" +
                    "      }\n" +
                    "      models {\n" +
                    "        __typename\n" +
                    "        total\n" +
                    "        summary {\n" +
                    "          __typename\n" +
                    "          key\n" +
                    "          count\n" +
                    "        }\n" +
                    "      }\n" +
                    "      types {\n" +
                    "        __typename\n" +
                    "        total\n" +
                    "        summary {\n" +
                    "          __typename\n" +
                    "          key\n" +
                    "          count\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}",
            )

        /**
         * Its name() must equal the operation name declared in OPERATION_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName =
            object : OperationName {
                override fun name(): String = "GetFleetSummary"
            }
    }
}
