/*
 * Maps each custom GraphQL scalar name to the JVM class that carries it, which writeCustom uses to
 * find the right adapter.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
  DATETIME {
    override fun typeName(): String = "DateTime"

    override fun className(): String = "java.util.Date"
  },
  ID {
    override fun typeName(): String = "ID"

    override fun className(): String = "kotlin.String"
  },
  JSONOBJECT {
    override fun typeName(): String = "JSONObject"

    // JSONObject values travel as plain strings, the same class used for ID.
    override fun className(): String = "kotlin.String"
  },
  UPLOAD {
    override fun typeName(): String = "Upload"

    override fun className(): String = "com.apollographql.apollo.api.FileUpload"
  };
}
