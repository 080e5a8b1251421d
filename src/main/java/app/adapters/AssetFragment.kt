/*
 * Carries one asset's data as an Apollo fragment result: a required id, type and name, plus
 * optional descriptive fields and nested objects. The nested classes follow the response shape. A
 * location is reached as locations.latest, then geometry for its coordinates and properties for
 * its address and update time. Device serials are reached as
 * telematicsDevices.edges[i].node.serialNumber.
 */
package app.adapters

import app.model.AssetActivityState2
import app.model.AssetCriticalityState2
import app.model.AssetType2
import com.apollographql.apollo3.api.Fragment
import kotlinx.datetime.Instant as Timestamp

/**
 * Only assetId, assetType and name are non-null; every other field, including each nested object,
 * may be absent.
 */
data class AssetFragment(
    val assetId: String,
    val actions: Actions?,
    val assetType: AssetType2,
    val name: String,
    val brand: String?,
    val model: String?,
    val type: String?,
    val createdAt: Timestamp?,
    val productionYear: Int?,
    val externalReference: String?,
    val serialNumber: String?,
    val score: Int?,
    val image: Image?,
    val status: Status?,
    val locations: Locations?,
    val telematicsDevices: TelematicsDevices?,
) : Fragment.Data {

    data class Image(
        val __typename: String,
        val imageFragment: ImageFragment
    )

    data class Locations(
        val latest: Latest?,
    )

    data class TelematicsDevices(
        val edges: List<Edge>,
    )

    data class Status(
        val criticality: AssetCriticalityState2?,
        val activity: AssetActivityState2?,
    )

    data class Edge(
        val node: Node,
    )

    data class Node(
        val serialNumber: String?,
    )

    data class Actions(
        val canAttachTelematicsDevice: Boolean?,
        val canOffboard: Boolean?
    )

    data class Latest(
        val geometry: Geometry?,
        val properties: Properties?,
    )

    /**
     * Coordinates are typed Any, so readers must check their runtime shape before using them.
     */
    data class Geometry(
        val coordinates: Any,
    )

    data class Properties(
        val address: Address2?,
        val updatedAt: Timestamp?,
    )

    data class Address2(
        val streetAddress: String?,
        val zipCode: String?,
        val city: String?,
        val country: String?,
    )
}
