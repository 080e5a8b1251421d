/*
 * Describes a mutation that resolves one event by the variable eventId. It reads a non-null
 * payload holding a success flag and an optional error that carries a message. The lists are built
 * from the error message up to the eventResolve field, and getSelections returns the outer one.
 */
package app.assets.graphql;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import app.model.BooleanType;
import app.model.EventDismissedPayloadType;
import app.model.EventPayloadErrorType;
import com.calbenex.trackunitgoappshared.apollo.generated.type.GraphQLString;

import kotlin.collections.CollectionsKt;

public final class EventResolveSelections {
	public static final EventResolveSelections INSTANCE = new EventResolveSelections();

	/**
	 * Here __typename is selected as a plain field, not alongside a fragment. message is non-null
	 * whenever an error object is present.
	 */
	private static final List messageSelections = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("message", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build() });

	/**
	 * success is non-null while error is nullable, so callers must handle both a missing error and
	 * an error with a message.
	 */
	private static final List resultSelections = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("success", new CompiledNotNullType(BooleanType.Companion.getBoolean())).build(), new CompiledField.Builder("error", EventPayloadErrorType.Companion.getType()).selections(messageSelections).build() });

	private static final List eventResolveSelections = CollectionsKt.listOf(new CompiledField.Builder("eventResolve", new CompiledNotNullType(EventDismissedPayloadType.Companion.getSchema())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("eventId", new CompiledVariable("eventId")).build())).selections(resultSelections).build());

	private EventResolveSelections() {
	}

	public final List<CompiledSelection> getSelections() {
		return eventResolveSelections;
	}
}
