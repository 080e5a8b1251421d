/*
 * Declares two custom GraphQL scalars for Apollo. Each constant supplies the schema type name and
 * the class its values are represented as, with DateTime mapped to java.util.Date and ID mapped to
 * a string.
 */
package com.calbenex.trackunitgo.apollo.type;

import com.apollographql.apollo.api.ScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum CustomType implements ScalarType {
  DATETIME(null) {
    @Override
    public String typeName() {
      return "DateTime";
    }

    @Override
    public String className() {
      return "java.util.Date";
    }
  },

  ID(null) {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "kotlin.String";
    }
  };

  CustomType() {}

  /**
   * Both constants pass null to this constructor, which delegates to the no-argument one. Each
   * constant body implements the two abstract methods.
   */
  CustomType(DefaultConstructorMarker marker) {
    this();
  }

  @Override
  public abstract String className();

  @Override
  public abstract String typeName();
}
