package jsonsupport

import io.ktor.util.reflect.TypeInfo

/**
 * Builds a TypeInfo for the first type argument of this TypeInfo.
 */
fun TypeInfo.firstItem(): TypeInfo {
    // Throws if kotlinType is null, has no type arguments, or its first argument is a star
    // projection.
    val kType = this.kotlinType!!
    return kType.arguments[0].type!!.let { argType ->
        TypeInfo(
            type = this.type,
            reifiedType = this.reifiedType,
            kotlinType = argType,
        )
    }
}
