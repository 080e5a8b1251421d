/*
 * Serializes the mutation's variables by writing the mutation's input under the key "input", using
 * the marshaller that input itself supplies.
 */
package app.graphql.operations

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter")
class VariablesMarshaller(
  private val mutation: DismissEventMutation
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeObject("input", mutation.input.marshaller())
  }
}
