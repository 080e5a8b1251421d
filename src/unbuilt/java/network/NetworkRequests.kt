package network

import com.calbenex.mobile.sdk.network.exceptions.BadRequestException
import com.calbenex.mobile.sdk.network.exceptions.BaseCalbenexException
import com.calbenex.mobile.sdk.network.exceptions.EmptyDataException
import com.calbenex.mobile.sdk.network.exceptions.InternalServerException
import com.calbenex.mobile.sdk.network.exceptions.NetworkException
import com.calbenex.mobile.sdk.network.exceptions.UnauthorizedException
import com.calbenex.mobile.sdk.network.models.DefaultQueryResponse
import f5.b_2
import h5.Query2
import h5.Request
import h5.c0_2
import h5.g_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import n5.e
import n5.h_2
import n5.t
import v5.d_2
import v5.e_2

internal suspend fun requestFlow(
    client: b_2,
    query: Query2,
    requestConfig: h_2,
): Flow<DefaultQueryResponse<Query2.Data>> =
    flow {
        client.y(query)
            .e(requestConfig)
            .l()
            .catch { e ->
                when (e) {
                    is e_2 -> throw NetworkException()
                    // HTTP errors other than 401 end the flow without an error.
                    is d_2 -> if (e.a() == 401) throw UnauthorizedException()
                    else -> throw e
                }
            }
            .collect { response ->
                val error = runCatching { checkErrors(response) }.exceptionOrNull() as? BaseCalbenexException
                val data = response.c
                // Responses without data are dropped, even if they carried errors.
                if (data != null) {
                    emit(
                        DefaultQueryResponse(
                            data,
                            response.t(),
                            response.g,
                            error,
                        ),
                    )
                }
            }
    }

internal suspend fun executeQuery(client: b_2, request: Request) =
    try {
        // Errors are checked before data, so an error response throws even when data is present;
        // null data with no errors throws EmptyDataException.
        client.r(request).c().also(::checkErrors).c ?: throw EmptyDataException()
    } catch (e: e_2) {
        throw NetworkException()
    } catch (e: d_2) {
        if (e.a() == 401) throw UnauthorizedException() else throw e
    }

internal fun throwResponseError(error: c0_2?, traceId: String?): Nothing {
    // With no code, toString() yields "null", which falls through to InternalServerException.
    val errorCode = error?.a()?.get("code").toString()
    val publicMessage = error?.a()?.get("publicMessage")?.toString()
    val reason = error?.a()?.get("reason")?.toString()
    val message = error?.b()
    // Only "BAD_USER_INPUT" maps to BadRequestException; every other code is treated as a server
    // error.
    throw if (errorCode == "BAD_USER_INPUT") {
        BadRequestException(message ?: "Bad Request: Please check your input and try again.", null, publicMessage, reason, traceId)
    } else {
        InternalServerException(
            message ?: "Error: Internal Server Error",
            null,
            publicMessage,
            reason,
            traceId,
        )
    }
}

@Throws(UnauthorizedException::class)
internal fun checkErrors(response: g_2<*>?) {
    if (response?.a() == true) {
        // The trace id is either nested under the "traceId" extension or stored there directly.
        val traceId = try {
            when {
                response.e.containsKey("traceId") -> {
                    val extensionsTraceId = response.e.getValue("traceId") as LinkedHashMap<*, *>
                    extensionsTraceId["traceId"] as? String
                }
                // Matches when "traceId" is a value under any key, yet still reads the "traceId"
                // key; a missing key throws and yields null.
                response.e.containsValue("traceId") -> {
                    response.e.getValue("traceId") as? String
                }
                else -> null
            }
        } catch (e: Exception) {
            null
        }

        // Any error mentioning "Access denied" takes precedence over the first error's code.
        if (response.d?.any { it.b().contains("Access denied") } == true) {
            throw UnauthorizedException()
        }

        response.d?.firstOrNull()?.let {
            throwResponseError(it, traceId)
        }
    }
}
