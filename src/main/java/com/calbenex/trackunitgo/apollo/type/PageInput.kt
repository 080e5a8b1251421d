/*
 * Requests one page of results; both fields are required and always written as ints, with no range
 * checks here.
 */
package com.calbenex.trackunitgo.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class PageInput(
    val pageSize: Int,
    val page: Int
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    it.writeInt("pageSize", pageSize)
    it.writeInt("page", page)
  }
}
