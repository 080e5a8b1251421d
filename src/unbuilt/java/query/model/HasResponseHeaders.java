/*
 * Like HasHeaders, but getHeaders returns ResponseHeaders instead of Headers.
 */
package query.model;

public interface HasResponseHeaders {
    ResponseHeaders getHeaders();
}
