/*
 * Describes a query that calls assets with the variables filters and first. It selects no edges,
 * only pageInfo and the count under it, so the response carries that one integer rather than any
 * asset data. The lists nest from count up to assets and are built in that order.
 */
package app.assets.graphql;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import app.model.AssetConnectionType;
import com.calbenex.trackunitgoappshared.apollo.generated.type.GraphQLInt;
import app.model.PageInfoType;

import kotlin.collections.CollectionsKt;

public final class AssetsCountSelections {
	public static final AssetsCountSelections INSTANCE = new AssetsCountSelections();

	/**
	 * count is a nullable Int, so callers have to handle a response without it.
	 */
	private static final List countSelections = CollectionsKt.listOf(new CompiledField.Builder("count", GraphQLInt.Companion.getType()).build());

	private static final List pageInfoSelections = CollectionsKt.listOf(new CompiledField.Builder("pageInfo", PageInfoType.Companion.getPageInfo()).selections(countSelections).build());

	/**
	 * assets is non-null. first is still passed even though no edges are selected.
	 */
	private static final List assetsSelections = CollectionsKt.listOf(new CompiledField.Builder("assets", new CompiledNotNullType(AssetConnectionType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[] { new CompiledArgument.Builder("filters", new CompiledVariable("filters")).build(), new CompiledArgument.Builder("first", new CompiledVariable("first")).build() })).selections(pageInfoSelections).build());

	private AssetsCountSelections() {
	}

	public final List<CompiledSelection> getSelections() {
		return assetsSelections;
	}
}
