/*
 * Builds the compiled Apollo selection tree for an asset once, when the class loads, and exposes
 * it through the INSTANCE singleton. Scalar fields sit at the top level. Nested object fields
 * point at small lists built earlier in the static block. Each inner list has to exist before the
 * outer list that embeds it, so the block runs from the leaves (actions, image, status, address)
 * up to assetFields.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledCondition;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import app.model.AddressType;
import app.model.AssetActionsType;
import app.model.AssetActivityState2;
import app.model.AssetCriticalityState2;
import app.model.AssetStatesType;
import app.model.AssetType2;
import app.model.BooleanType;
import app.model.ConnectionType;
import app.model.DateTimeSchema;
import app.model.EdgeType;
import app.model.GeoJSONCoordinatesType;
import app.model.GeoJSONFeatureForAssetType;
import app.model.GeoJSONGeometryType;
import app.model.GeoJsonPropertiesForAssetType;
import app.model.IdType;
import app.model.LocationsType;
import app.model.NodeType;
import com.calbenex.trackunitgoappshared.apollo.generated.type.GraphQLInt;
import com.calbenex.trackunitgoappshared.apollo.generated.type.GraphQLString;
import com.calbenex.trackunitgoappshared.apollo.generated.type.Image;

import kotlin.collections.CollectionsKt;

/**
 * Holds the selections of the AssetFragment (asset, its actions, status, latest location, image
 * and first five telematics devices), read through getAssetFields.
 */
public final class AssetSelections {
    /**
     * Assigned only in the static block, which runs after INSTANCE is created; the empty
     * constructor never reads it.
     */
    private static final List<CompiledSelection> assetFields;
    /**
     * The object through which getAssetFields is called, since that is an instance method.
     */
    public static final AssetSelections INSTANCE = new AssetSelections();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private AssetSelections() {
    }

    static {
        // Both action flags are nullable Booleans, selected only when actions itself is selected.
        List<CompiledField> actionsFields = CollectionsKt.listOf(
                new CompiledField.Builder("canAttachTelematicsDevice", BooleanType.Companion.getBoolean()).build(),
                new CompiledField.Builder("canOffboard", BooleanType.Companion.getBoolean()).build()
        );
        // __typename is selected next to the fragment that applies only to objects of type Image,
        // so the parser can tell whether the url fields from UrlSelections apply.
        List<CompiledSelection> imageFields = CollectionsKt.listOf(
                new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
                new CompiledFragment.Builder("Image", CollectionsKt.listOf("Image")).selections(UrlSelections.INSTANCE.getUrlFields()).build()
        );
        // Both criticality and activity are nullable enum values.
        List<CompiledField> statusFields = CollectionsKt.listOf(
                new CompiledField.Builder("criticality", AssetCriticalityState2.Companion.getType()).build(),
                new CompiledField.Builder("activity", AssetActivityState2.Companion.getType()).build()
        );
        // Every address part is a nullable String.
        List<CompiledField> addressFields = CollectionsKt.listOf(
                new CompiledField.Builder("streetAddress", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("zipCode", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("city", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("country", GraphQLString.Companion.getType()).build()
        );
        // A GeoJSON feature: geometry holds the required coordinates, and properties holds the
        // address and the updatedAt timestamp.
        List<CompiledField> latestFields = CollectionsKt.listOf(
                new CompiledField.Builder("geometry", GeoJSONGeometryType.Companion.getType()).selections(CollectionsKt.listOf(
                        new CompiledField.Builder("coordinates", new CompiledNotNullType(GeoJSONCoordinatesType.Companion.getType())).build())).build(),
                new CompiledField.Builder("properties", GeoJsonPropertiesForAssetType.Companion.getGeoJsonPropertiesForAsset()).selections(CollectionsKt.listOf(
                        new CompiledField.Builder("address", AddressType.Companion.getType()).selections(addressFields).build(),
                        new CompiledField.Builder("updatedAt", DateTimeSchema.Companion.getType()).build())).build()
        );
        // locations selects only its latest feature, built from latestFields.
        List<CompiledField> locationsFields = CollectionsKt.listOf(
                new CompiledField.Builder("latest", GeoJSONFeatureForAssetType.Companion.getType()).selections(latestFields).build()
        );
        // Connection shape: a non-null list of non-null edges, each with a non-null node whose
        // serialNumber may be null.
        List<CompiledField> telematicsDevicesFields = CollectionsKt.listOf(
                new CompiledField.Builder("edges", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(EdgeType.Companion.getType())))).selections(CollectionsKt.listOf(
                        new CompiledField.Builder("node", new CompiledNotNullType(NodeType.Companion.getNode())).selections(CollectionsKt.listOf(
                                new CompiledField.Builder("serialNumber", GraphQLString.Companion.getType()).build())).build())).build()
        );
        // Only assetId, assetType and name are non-null; every other top-level field may come back
        // null. The actions field carries an inverted skipActions condition, so it is left out
        // when that variable is true, as with @skip. The telematicsDevices field passes first: 5,
        // so at most five device edges come back.
        assetFields = CollectionsKt.listOf(
                new CompiledField.Builder("assetId", new CompiledNotNullType(IdType.Companion.getId())).build(),
                new CompiledField.Builder("actions", AssetActionsType.Companion.getType()).condition(CollectionsKt.listOf(new CompiledCondition("skipActions", true))).selections(actionsFields).build(),
                new CompiledField.Builder("assetType", new CompiledNotNullType(AssetType2.Companion.getType())).build(),
                new CompiledField.Builder("name", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
                new CompiledField.Builder("brand", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("model", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("type", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("createdAt", DateTimeSchema.Companion.getType()).build(),
                new CompiledField.Builder("productionYear", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("externalReference", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("serialNumber", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("score", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("image", Image.Companion.getType()).selections(imageFields).build(),
                new CompiledField.Builder("status", AssetStatesType.Companion.getType()).selections(statusFields).build(),
                new CompiledField.Builder("locations", LocationsType.Companion.getType()).selections(locationsFields).build(),
                new CompiledField.Builder("telematicsDevices", ConnectionType.Companion.getSchema()).arguments(CollectionsKt.listOf(
                        new CompiledArgument.Builder("first", 5).build())).selections(telematicsDevicesFields).build()
        );
    }

    /**
     * Returns the same list object on every call; nothing rebuilds it.
     */
    public final List<CompiledSelection> getAssetFields() {
        return assetFields;
    }
}
