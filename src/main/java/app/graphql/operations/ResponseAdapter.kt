/*
 * Adapts ResponseFieldMapper to DismissEventMutation by forwarding map to Data.invoke.
 * DismissEventMutation.responseFieldMapper() creates a new instance on each call.
 */
package app.graphql.operations

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter")
class ResponseAdapter : ResponseFieldMapper<DismissEventMutation.Data> {
  override fun map(responseReader: ResponseReader): DismissEventMutation.Data =
      DismissEventMutation.Data.invoke(responseReader)
}
