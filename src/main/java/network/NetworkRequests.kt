/*
 * Wraps Apollo GraphQL calls so that callers see the SDK's own exceptions instead of Apollo's.
 * Queries stream through requestFlow, which maps transport failures, runs checkErrors on each
 * response and emits the data together with any error found. Mutations go through executeQuery,
 * which runs once and throws on errors or missing data. checkErrors reads a trace id from the
 * extensions, turns "Access denied" messages into UnauthorizedException and passes the first error
 * to throwResponseError, which picks the exception type by the error's code extension.
 */
package network

import com.calbenex.mobile.sdk.network.exceptions.BadRequestException
import com.calbenex.mobile.sdk.network.exceptions.BaseCalbenexException
import com.calbenex.mobile.sdk.network.exceptions.EmptyDataException
import com.calbenex.mobile.sdk.network.exceptions.InternalServerException
import com.calbenex.mobile.sdk.network.exceptions.NetworkException
import com.calbenex.mobile.sdk.network.exceptions.UnauthorizedException
import com.calbenex.mobile.sdk.network.models.DefaultQueryResponse
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.isFromCache
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException

/**
 * Builds a cold flow: no request is sent until it is collected, and each collection starts a new
 * query with the given fetch policy.
 */
internal suspend fun <D : Query.Data> requestFlow(
    client: ApolloClient,
    query: Query<D>,
    requestConfig: FetchPolicy,
): Flow<DefaultQueryResponse<D>> =
    flow {
        client.query(query)
            .fetchPolicy(requestConfig)
            .toFlow()
            .catch { e ->
                when (e) {
                    is ApolloNetworkException -> throw NetworkException()
                    // HTTP errors other than 401 are rethrown as they are.
                    is ApolloHttpException -> if (e.statusCode == 401) throw UnauthorizedException() else throw e
                    else -> throw e
                }
            }
            .collect { response ->
                val error = runCatching { checkErrors(response) }.exceptionOrNull() as? BaseCalbenexException
                val data = response.data
                // Responses without data are dropped, unless they carried errors, which are thrown.
                if (data != null) {
                    emit(
                        DefaultQueryResponse(
                            data,
                            response.isFromCache,
                            response.isLast,
                            error,
                        ),
                    )
                } else if (error != null) {
                    throw error
                }
            }
    }

internal suspend fun <D : Mutation.Data> executeQuery(client: ApolloClient, request: Mutation<D>) =
    try {
        // checkErrors runs before the null check, so a response with both errors and no data
        // throws the mapped error rather than EmptyDataException.
        client.mutation(request).execute().also(::checkErrors).data ?: throw EmptyDataException()
    } catch (e: ApolloNetworkException) {
        throw NetworkException()
    } catch (e: ApolloHttpException) {
        if (e.statusCode == 401) throw UnauthorizedException() else throw e
    }

internal fun throwResponseError(error: Error?, traceId: String?): Nothing {
    // A missing code extension becomes the string "null" here, which falls into the
    // InternalServerException branch.
    val errorCode = error?.extensions?.get("code").toString()
    val publicMessage = error?.extensions?.get("publicMessage")?.toString()
    val reason = error?.extensions?.get("reason")?.toString()
    val message = error?.message
    // For example, code "BAD_USER_INPUT" with no message yields a BadRequestException with the
    // default bad-request text plus the public message, reason and trace id.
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
internal fun checkErrors(response: ApolloResponse<*>?) {
    if (response?.hasErrors() == true) {
        // The trace id is either nested under the "traceId" extension or stored there directly.
        val traceId = try {
            when {
                response.extensions.containsKey("traceId") -> {
                    // If this extension is not a map, the cast throws and the catch below turns
                    // that into a null trace id.
                    val extensionsTraceId = response.extensions.getValue("traceId") as LinkedHashMap<*, *>
                    extensionsTraceId["traceId"] as? String
                }
                response.extensions.containsValue("traceId") -> {
                    response.extensions.getValue("traceId") as? String
                }
                else -> null
            }
        } catch (e: Exception) {
            null
        }

        // This check scans every error before any other mapping, so it wins even when the matching
        // error is not first in the list.
        if (response.errors?.any { it.message.contains("Access denied") } == true) {
            throw UnauthorizedException()
        }

        // Only the first error is mapped, and later errors are not reported.
        response.errors?.firstOrNull()?.let {
            throwResponseError(it, traceId)
        }
    }
}
