/*
 * Defines an Apollo mutation that resolves one event by its string ID and reports success along
 * with an optional error. serializeVariables hands the instance to EventIdInputAdapter to write
 * eventId, and document returns the companion's query text. adapter and rootField, using
 * EventResolveSelections, map the response into Data.
 */
package ixravel.query

import app.assets.graphql.EventResolveSelections
import app.graphql.adapter.EventIdInputAdapter
import app.graphql.adapter.EventResolveDataAdapter
import app.model.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class EventResolveMutation(
  val eventId: String,
) : Mutation<EventResolveMutation.Data> {
  /**
   * typename holds the __typename selected in the query, which tells callers which error type the
   * server returned.
   */
  data class EventResolveError(
    val message: String,
    val typename: String,
  )

  data class EventResolveResult(
    val success: Boolean,
    val error: EventResolveError?,
  )

  data class Data(
    val eventResolve: EventResolveResult,
  ) : Mutation.Data

  override fun adapter(): Adapter<Data> = EventResolveDataAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    EventIdInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun document(): String = query()

  override fun rootField(): CompiledField =
    CompiledField.Builder(
        name = "data",
        type = MutationType.mutation,
      ).selections(EventResolveSelections.INSTANCE.selections)
      .build()

  companion object {
    fun query(): String =
      "mutation EventResolve(${'$'}eventId: String!) { eventResolve(eventId: ${'$'}eventId) { success error { message __typename } } }"
  }

  override fun id(): String = "public-v1-EventResolve"

  override fun name(): String = "EventResolve"
}
