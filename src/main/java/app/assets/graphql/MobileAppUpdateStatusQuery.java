/*
 * Describes the mobile app update status query as Apollo compiled selections. It has one
 * argument-free root field, declared non-null, whose four fields (id, isUpdateRequired,
 * newVersionAvailable and message) are all nullable. getRoot on INSTANCE returns this root list.
 */
package app.assets.graphql;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import app.model.BooleanType;
import app.model.MobileAppUpdateResponseType;
import com.calbenex.trackunitgoappshared.apollo.generated.type.GraphQLString;

import kotlin.collections.CollectionsKt;

// Compiled selection set of the mobile app update status query
public final class MobileAppUpdateStatusQuery {
 public static final MobileAppUpdateStatusQuery INSTANCE = new MobileAppUpdateStatusQuery();
 private static final List mobileAppUpdateStatusFields = CollectionsKt.listOf(new CompiledField[]{
  new CompiledField.Builder("id",GraphQLString.Companion.getType()).build(),
  new CompiledField.Builder("isUpdateRequired",BooleanType.Companion.getBoolean()).build(),
  new CompiledField.Builder("newVersionAvailable",BooleanType.Companion.getBoolean()).build(),
  new CompiledField.Builder("message",GraphQLString.Companion.getType()).build()
 });
 /**
  * No arguments are bound, so the query needs no variables. The root object is non-null, but each
  * field inside may be null, so readers must handle a missing flag or message.
  */
 private static final List mobileAppUpdateStatusSelections = CollectionsKt.listOf(
  new CompiledField.Builder("mobileAppUpdateStatus",new CompiledNotNullType(MobileAppUpdateResponseType.Companion.getType())).selections(mobileAppUpdateStatusFields).build()
 );

 private MobileAppUpdateStatusQuery() {}

 public final List<CompiledSelection> getRoot() {
  return mobileAppUpdateStatusSelections;
 }
}
