/*
 * Converts a trip Node between JSON and its typed form: start and stop locations, distance,
 * maximum speed, time driven and the list of recorded points. Each sub-object is delegated to its
 * own adapter wrapped in obj(). points uses LocationAdapter wrapped in obj().list(), so each array
 * element is parsed as a Point object. fromJson gathers the fields in any order and then requires
 * all six, and toJson writes them in the order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import ixravel.query.GetTripsQuery.Distance
import ixravel.query.GetTripsQuery.MaxSpeed
import ixravel.query.GetTripsQuery.Node
import ixravel.query.GetTripsQuery.Point
import ixravel.query.GetTripsQuery.Start
import ixravel.query.GetTripsQuery.Stop
import ixravel.query.GetTripsQuery.TimeDriven
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TripSummaryAdapter : Adapter<Node> {
    private val RESPONSE_NAMES =
        listOf("start", "stop", "distance", "maxSpeed", "timeDriven", "points")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Node {
        var start: Start? = null
        var stop: Stop? = null
        var distance: Distance? = null
        var maxSpeed: MaxSpeed? = null
        var timeDriven: TimeDriven? = null
        var points: List<Point>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // start and stop use different adapters, LocationAdapter2 and
                // LocationRecordAdapter, because each must produce its own type, Start or Stop.
                0 -> start = LocationAdapter2.obj()
                    .fromJson(reader, customScalarAdapters)
                1 -> stop = LocationRecordAdapter.obj()
                    .fromJson(
                        reader,
                        customScalarAdapters
                    )
                2 -> distance = MeasurementAdapter2.obj()
                    .fromJson(reader, customScalarAdapters)
                3 -> maxSpeed =
                    QuantityAdapter.obj().fromJson(reader, customScalarAdapters)
                4 -> timeDriven = MeasurementAdapter4.obj()
                    .fromJson(reader, customScalarAdapters)
                // Neither the list nor its elements are wrapped with nullable(), so points must be
                // a JSON array of objects; an empty array gives an empty list, which still passes
                // the !! check.
                5 -> points = LocationAdapter.obj().list()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All six fields are required; if, say, maxSpeed was never seen, !! throws even though the
        // other five were read.
        return Node(
            start = start!!,
            stop = stop!!,
            distance = distance!!,
            maxSpeed = maxSpeed!!,
            timeDriven = timeDriven!!,
            points = points!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Node
    ) {
        writer.name("start")
        LocationAdapter2.obj().toJson(writer, customScalarAdapters, value.start)
        writer.name("stop")
        LocationRecordAdapter.obj().toJson(writer, customScalarAdapters, value.stop)
        writer.name("distance")
        MeasurementAdapter2.obj().toJson(writer, customScalarAdapters, value.distance)
        writer.name("maxSpeed")
        QuantityAdapter.obj().toJson(writer, customScalarAdapters, value.maxSpeed)
        writer.name("timeDriven")
        MeasurementAdapter4.obj().toJson(
            writer,
            customScalarAdapters,
            value.timeDriven
        )
        writer.name("points")
        LocationAdapter.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.points
        )
    }
}
