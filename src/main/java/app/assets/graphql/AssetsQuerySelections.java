/*
 * Describes the selection tree of the paged assets query. assets takes after, before, filters,
 * first, last and sort, each bound to an operation variable of the same name, and returns edges of
 * asset nodes plus pageInfo. Node and pageInfo contents come through inline fragments filled from
 * AssetSelections and PageInfoSelections, so editing those shared field lists changes this query
 * too. The static block builds the lists from the node fragment outward, and getSelections returns
 * the top-level list.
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

import app.graphql.selections.AssetSelections;
import app.graphql.selections.PageInfoSelections;
import app.model.AssetConnectionType;
import app.model.AssetEdgeType;
import app.model.AssetType3;
import app.model.PageInfoType;
import com.calbenex.trackunitgoappshared.apollo.generated.type.GraphQLString;

import kotlin.collections.CollectionsKt;

public final class AssetsQuerySelections {
	public static final AssetsQuerySelections INSTANCE = new AssetsQuerySelections();

	private static final List assetFragmentSelections;

	private static final List nodeSelections;

	private static final List pageInfoFragmentSelections;

	private static final List assetsConnectionSelections;

	private static final List assetsSelections;

	private AssetsQuerySelections() {
	}

	public final List<CompiledSelection> getSelections() {
		return assetsSelections;
	}

	static {
		final List fragmentSelections;
		// __typename lets each returned node be matched to the Asset fragment, whose only possible
		// type is Asset.
		fragmentSelections = CollectionsKt.listOf(
				new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
				new CompiledFragment.Builder("Asset", CollectionsKt.listOf("Asset"))
						.selections(AssetSelections.INSTANCE.getAssetFields())
						.build()
		);
		assetFragmentSelections = fragmentSelections;
		// Unlike the event edges, each edge here selects only node and no cursor, so no per-edge
		// cursor is read in this query.
		nodeSelections = CollectionsKt.listOf(new CompiledField.Builder("node", new CompiledNotNullType(AssetType3.Companion.getType())).selections(fragmentSelections).build());
		pageInfoFragmentSelections = CollectionsKt.listOf(new CompiledSelection[] { new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("PageInfo", CollectionsKt.listOf("PageInfo")).selections(PageInfoSelections.INSTANCE.getPageInfoFields()).build() });
		// edges is a non-null list of non-null edges, while pageInfo may be null.
		assetsConnectionSelections = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("edges", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(AssetEdgeType.Companion.getType())))).selections(nodeSelections).build(), new CompiledField.Builder("pageInfo", PageInfoType.Companion.getPageInfo()).selections(pageInfoFragmentSelections).build() });
		// Each argument reads its variable by name, so renaming a variable in the operation
		// without changing it here breaks the link for that argument.
		assetsSelections = CollectionsKt.listOf(new CompiledField.Builder("assets", new CompiledNotNullType(AssetConnectionType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[] { new CompiledArgument.Builder("after", new CompiledVariable("after")).build(), new CompiledArgument.Builder("before", new CompiledVariable("before")).build(), new CompiledArgument.Builder("filters", new CompiledVariable("filters")).build(), new CompiledArgument.Builder("first", new CompiledVariable("first")).build(), new CompiledArgument.Builder("last", new CompiledVariable("last")).build(), new CompiledArgument.Builder("sort", new CompiledVariable("sort")).build() })).selections(assetsConnectionSelections).build());
	}

}
