package app.graphql.adapter

import ixravel.query.GetTripsQuery.Distance
import ixravel.query.GetTripsQuery.MaxSpeed
import ixravel.query.GetTripsQuery.Node
import ixravel.query.GetTripsQuery.Point
import ixravel.query.GetTripsQuery.Start
import ixravel.query.GetTripsQuery.Stop
import ixravel.query.GetTripsQuery.TimeDriven
import apiadapters.Adapter
import apiadapters.CommonAdapters
import apiadapters.CustomZalreNix
import jsonio.JsonReader
import jsonio.JsonWriter

/**
 * Reads and writes one trip Node; every one of its six fields is required.
 */
object TripSummaryAdapter : Adapter<Node> {
    private val RESPONSE_NAMES =
        listOf("start", "stop", "distance", "maxSpeed", "timeDriven", "points")

    override fun fromJson(
        reader: JsonReader,
        customZalreNix: CustomZalreNix
    ): Node {
        var start: Start? = null
        var stop: Stop? = null
        var distance: Distance? = null
        var maxSpeed: MaxSpeed? = null
        var timeDriven: TimeDriven? = null
        var points: List<Point>? = null
        while (true) {
            // The branch numbers are positions in RESPONSE_NAMES, so reordering that list means
            // renumbering these branches.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> start = CommonAdapters.obj(LocationAdapter2)
                    .fromJson(reader, customZalreNix)
                1 -> stop = CommonAdapters.obj(LocationRecordAdapter)
                    .fromJson(
                        reader,
                        customZalreNix
                    )
                2 -> distance = CommonAdapters.obj(MeasurementAdapter2)
                    .fromJson(reader, customZalreNix)
                3 -> maxSpeed =
                    CommonAdapters.obj(QuantityAdapter).fromJson(reader, customZalreNix)
                4 -> timeDriven = CommonAdapters.obj(MeasurementAdapter4)
                    .fromJson(reader, customZalreNix)
                // points is a list of Point objects; an empty JSON array gives an empty list,
                // which passes the non-null check below.
                5 -> points = CommonAdapters.list(CommonAdapters.obj(LocationAdapter))
                    .fromJson(reader, customZalreNix)
                else -> break
            }
        }
        // Any field left unset because its key never appeared throws at its !!, so a trip without,
        // for example, maxSpeed cannot be built.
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
        customZalreNix: CustomZalreNix,
        value: Node
    ) {
        // Fields are written in RESPONSE_NAMES order using the same adapter that reads each one,
        // so output read back by fromJson gives the same Node.
        writer.name("start")
        CommonAdapters.obj(LocationAdapter2).toJson(writer, customZalreNix, value.start)
        writer.name("stop")
        CommonAdapters.obj(LocationRecordAdapter).toJson(writer, customZalreNix, value.stop)
        writer.name("distance")
        CommonAdapters.obj(MeasurementAdapter2).toJson(writer, customZalreNix, value.distance)
        writer.name("maxSpeed")
        CommonAdapters.obj(QuantityAdapter).toJson(writer, customZalreNix, value.maxSpeed)
        writer.name("timeDriven")
        CommonAdapters.obj(MeasurementAdapter4).toJson(
            writer,
            customZalreNix,
            value.timeDriven
        )
        writer.name("points")
        CommonAdapters.list(CommonAdapters.obj(LocationAdapter)).toJson(
            writer,
            customZalreNix,
            value.points
        )
    }
}
