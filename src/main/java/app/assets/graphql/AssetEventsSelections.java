/*
 * Describes the selection tree of a query that loads one asset by the variable assetId and reads
 * two event connections under events: active, limited by activeSize, and list, paged by cursor and
 * pageSize. Each connection selects edges of node plus cursor, and a pageInfo block. Nodes and
 * pageInfo are filled through inline fragments whose fields come from EventSelections and
 * PageInfoSelections. The static block builds the lists bottom-up, because every list embeds ones
 * made before it, and getSelections returns the outermost asset list.
 */
package app.assets.graphql;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import app.graphql.selections.EventSelections;
import app.graphql.selections.PageInfoSelections;
import app.model.AssetType3;
import app.model.CursorType;
import app.model.EventConnectionType;
import app.model.EventListType;
import app.model.EventEdgeType;
import app.model.EventType;
import app.model.PageInfoType;
import com.calbenex.trackunitgoappshared.apollo.generated.type.GraphQLString;

import kotlin.collections.CollectionsKt;

public final class AssetEventsSelections {
	public static final AssetEventsSelections INSTANCE = new AssetEventsSelections();

	/**
	 * The first four lists below serve the active connection and the next four serve the list
	 * connection. The two groups have equal contents but are separate list objects.
	 */
	private static final List eventFragmentSelections;

	private static final List eventEdgeSelections;

	private static final List pageInfoFragmentSelections;

	private static final List eventConnectionSelections;

	private static final List eventNodeFragmentSelections;

	private static final List eventEdgeWithFragmentSelections;

	private static final List pageInfoInlineSelections;

	private static final List eventConnectionFragmentSelections;

	private static final List eventsSelections;

	private static final List eventsFieldSelections;

	private static final List assetEventsSelections;

	private AssetEventsSelections() {
	}

	public final List<CompiledSelection> getSelections() {
		return assetEventsSelections;
	}

	static {
		List fragmentSelections;
		// __typename is selected beside the Event fragment so each returned node can be matched
		// against the fragment's possible types, which here are only Event.
		fragmentSelections = CollectionsKt.listOf(
				new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
				new CompiledFragment.Builder("Event", CollectionsKt.listOf("Event"))
						.selections(EventSelections.INSTANCE.getNotificationFields())
						.build()
		);
		eventFragmentSelections = fragmentSelections;
		final List listOf;
		// Edge shape for the active connection. node is non-null and reuses the fragment list
		// assigned just above, so this step has to come after it.
		listOf = CollectionsKt.listOf(
				new CompiledField.Builder("node", new CompiledNotNullType(EventType.Companion.getType()))
						.selections(fragmentSelections)
						.build(),
				new CompiledField.Builder("cursor", new CompiledNotNullType(CursorType.Companion.getType())).build()
		);
		eventEdgeSelections = listOf;
		// fragmentSelections is reused from here on to hold the PageInfo fragment. The Event
		// fragment stays reachable only through eventFragmentSelections.
		fragmentSelections = CollectionsKt.listOf(new CompiledSelection[] { new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("PageInfo", CollectionsKt.listOf("PageInfo")).selections(PageInfoSelections.INSTANCE.getPageInfoFields()).build() });
		pageInfoFragmentSelections = fragmentSelections;
		// The right side reads fragmentSelections before the assignment takes effect, so pageInfo
		// gets the PageInfo fragment from the line above while edges gets listOf. If this line ran
		// before that one, pageInfo would be given the Event fragment instead.
		fragmentSelections = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("edges", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(EventEdgeType.Companion.getSchema())))).selections(listOf).build(), new CompiledField.Builder("pageInfo", PageInfoType.Companion.getPageInfo()).selections(fragmentSelections).build() });
		eventConnectionSelections = fragmentSelections;
		// A second Event fragment list with the same contents, used only by the edges of the list
		// connection.
		fragmentSelections = CollectionsKt.listOf(
				new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
				new CompiledFragment.Builder("Event", CollectionsKt.listOf("Event"))
						.selections(EventSelections.INSTANCE.getNotificationFields())
						.build()
		);
		eventNodeFragmentSelections = fragmentSelections;
		final List nodeListOf;
		nodeListOf = CollectionsKt.listOf(
				new CompiledField.Builder("node", new CompiledNotNullType(EventType.Companion.getType()))
						.selections(eventNodeFragmentSelections)
						.build(),
				new CompiledField.Builder("cursor", new CompiledNotNullType(CursorType.Companion.getType())).build()
		);
		eventEdgeWithFragmentSelections = nodeListOf;
		final List pageSelectionsOf;
		pageSelectionsOf = CollectionsKt.listOf(new CompiledSelection[] { new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("PageInfo", CollectionsKt.listOf("PageInfo")).selections(PageInfoSelections.INSTANCE.getPageInfoFields()).build() });
		pageInfoInlineSelections = pageSelectionsOf;
		// edges is a non-null list of non-null edges, while pageInfo itself is nullable.
		eventConnectionFragmentSelections = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("edges", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(EventEdgeType.Companion.getSchema())))).selections(nodeListOf).build(), new CompiledField.Builder("pageInfo", PageInfoType.Companion.getPageInfo()).selections(pageSelectionsOf).build() });
		// active binds only first, to activeSize, and has no after argument, so it cannot be moved
		// along by a cursor. list binds after to cursor and first to pageSize, so paging it means
		// passing back a cursor value read from its edges.
		eventsSelections = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("active", EventConnectionType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("first", new CompiledVariable("activeSize")).build())).selections(eventConnectionSelections).build(), new CompiledField.Builder("list", EventConnectionType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument[] { new CompiledArgument.Builder("after", new CompiledVariable("cursor")).build(), new CompiledArgument.Builder("first", new CompiledVariable("pageSize")).build() })).selections(eventConnectionFragmentSelections).build() });
		eventsFieldSelections = CollectionsKt.listOf(new CompiledField.Builder("events", EventListType.Companion.getSchema()).selections(eventsSelections).build());
		// Here the asset argument id is bound to the variable assetId, not to id as in the
		// editable-fields query.
		assetEventsSelections = CollectionsKt.listOf(new CompiledField.Builder("asset", AssetType3.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("id", new CompiledVariable("assetId")).build())).selections(eventsFieldSelections).build());
	}

}
