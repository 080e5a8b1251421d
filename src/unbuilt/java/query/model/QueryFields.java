/*
 * Supplies, through getAllFields, a list of 53 StatusCode values read from the StatusCode
 * companion's getters, in the order they are written. Nothing is cached: every call fetches the
 * values again, builds a new array and passes it to CollectionUtils.listOf.
 */
package query.model;

import java.util.List;

import collections.CollectionUtils;

public abstract class QueryFields {
    public static final List<StatusCode> getAllFields() {
        // Entries run from getContinue to getInsufficientStorage. Adding or removing a getter here
        // changes the count of 53 values passed on.
        StatusCode[] statusCodes = {StatusCode.Companion.getContinue(), StatusCode.Companion.getSwitchingProtocols(), StatusCode.Companion.getProcessing(), StatusCode.Companion.getOK(), StatusCode.Companion.getCreated(), StatusCode.Companion.getAccepted(), StatusCode.Companion.getNonAuthoritativeInformation(), StatusCode.Companion.getNoContent(), StatusCode.Companion.getResetContent(), StatusCode.Companion.getPartialContent(), StatusCode.Companion.getMultiStatus(), StatusCode.Companion.getMultipleChoices(), StatusCode.Companion.getMovedPermanently(), StatusCode.Companion.getFound(), StatusCode.Companion.getSeeOther(), StatusCode.Companion.getNotModified(), StatusCode.Companion.getUseProxy(), StatusCode.Companion.getSwitchProxy(), StatusCode.Companion.getTemporaryRedirect(), StatusCode.Companion.getPermanentRedirect(), StatusCode.Companion.getBadRequest(), StatusCode.Companion.getUnauthorized(), StatusCode.Companion.getPaymentRequired(), StatusCode.Companion.getForbidden(), StatusCode.Companion.getNotFound(), StatusCode.Companion.getMethodNotAllowed(), StatusCode.Companion.getNotAcceptable(), StatusCode.Companion.getProxyAuthenticationRequired(), StatusCode.Companion.getRequestTimeout(), StatusCode.Companion.getConflict(), StatusCode.Companion.getGone(), StatusCode.Companion.getLengthRequired(), StatusCode.Companion.getPreconditionFailed(), StatusCode.Companion.getPayloadTooLarge(), StatusCode.Companion.getRequestURITooLong(), StatusCode.Companion.getUnsupportedMediaType(), StatusCode.Companion.getRequestedRangeNotSatisfiable(), StatusCode.Companion.getExpectationFailed(), StatusCode.Companion.getUnprocessableEntity(), StatusCode.Companion.getLocked(), StatusCode.Companion.getFailedDependency(), StatusCode.Companion.getTooEarly(), StatusCode.Companion.getUpgradeRequired(), StatusCode.Companion.getTooManyRequests(), StatusCode.Companion.getRequestHeaderFieldTooLarge(), StatusCode.Companion.getInternalServerError(), StatusCode.Companion.getNotImplemented(), StatusCode.Companion.getBadGateway(), StatusCode.Companion.getServiceUnavailable(), StatusCode.Companion.getGatewayTimeout(), StatusCode.Companion.getVersionNotSupported(), StatusCode.Companion.getVariantAlsoNegotiates(), StatusCode.Companion.getInsufficientStorage()};
        // The array is made fresh on each call, so handing it over does not share it between
        // calls.
        return CollectionUtils.listOf(statusCodes);
    }
}
