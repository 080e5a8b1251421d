/*
 * For types that expose a Headers value through getHeaders.
 */
package query.model;

public interface HasHeaders {
    Headers getHeaders();
}
