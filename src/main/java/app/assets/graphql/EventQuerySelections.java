/*
 * Describes a query that loads one event by the variables eventId and systemOfMeasurement and
 * fills it through an inline Event fragment. That fragment's fields come from EventSelections, the
 * same field list the asset events query uses, so a change to that shared list alters both
 * queries.
 */
package app.assets.graphql;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import app.graphql.selections.EventSelections;
import app.model.EventType;
import com.calbenex.trackunitgoappshared.apollo.generated.type.GraphQLString;

import kotlin.collections.CollectionsKt;

public final class EventQuerySelections {
	public static final EventQuerySelections INSTANCE = new EventQuerySelections();

	/**
	 * __typename sits beside the fragment so the returned object can be matched to the fragment's
	 * one possible type, Event.
	 */
	private static final List eventFragmentSelections = CollectionsKt.listOf(new CompiledSelection[] { new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("Event", CollectionsKt.listOf("Event")).selections(EventSelections.INSTANCE.getNotificationFields()).build() });

	/**
	 * event is nullable, so a lookup can yield no object at all.
	 */
	private static final List eventSelections = CollectionsKt.listOf(new CompiledField.Builder("event", EventType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[] { new CompiledArgument.Builder("eventId", new CompiledVariable("eventId")).build(), new CompiledArgument.Builder("systemOfMeasurement", new CompiledVariable("systemOfMeasurement")).build() })).selections(eventFragmentSelections).build());

	private EventQuerySelections() {
	}

	public final List<CompiledSelection> getSelections() {
		return eventSelections;
	}
}
