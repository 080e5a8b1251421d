/*
 * Describes the asset update mutation as Apollo compiled selections. AssetUpdate is called with
 * the asset id and the new asset data. The response reports a required success flag and an
 * optional payload carrying the asset's id. getRoot on INSTANCE returns this single-field root.
 */
package app.assets.graphql;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import app.model.AssetType3;
import app.model.BooleanType;
import app.model.IdType;
import app.model.UpdateAssetResponseType;

import kotlin.collections.CollectionsKt;

// Compiled selection set of the asset update mutation
public final class AssetUpdateMutation {
 public static final AssetUpdateMutation INSTANCE = new AssetUpdateMutation();
 private static final List assetIdFields = CollectionsKt.listOf(
  new CompiledField.Builder("assetId",new CompiledNotNullType(IdType.Companion.getId())).build()
 );
 /**
  * Success is non-null, while payload may be null, so assetId is present only when a payload is
  * returned.
  */
 private static final List assetUpdatePayloadFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("payload",AssetType3.Companion.getType()).selections(assetIdFields).build(),
  new CompiledField.Builder("success",new CompiledNotNullType(BooleanType.Companion.getBoolean())).build()
 });
 /**
  * The assetData argument is bound to the variable named input, so callers set input rather than
  * assetData. The assetId argument maps to its same-named variable.
  */
 private static final List assetUpdateSelections = CollectionsKt.listOf(
  new CompiledField.Builder("assetUpdate",UpdateAssetResponseType.Companion.getSchema()).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("assetData",new CompiledVariable("input")).build(),new CompiledArgument.Builder("assetId",new CompiledVariable("assetId")).build()})).selections(assetUpdatePayloadFields).build()
 );

 private AssetUpdateMutation() {}

 public final List<CompiledSelection> getRoot() {
  return assetUpdateSelections;
 }
}
