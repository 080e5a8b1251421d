/*
 * Carries one query result: its content or exception, plus cached and last-result flags.
 */
package com.calbenex.mobile.sdk.network.models;

import com.calbenex.mobile.sdk.network.exceptions.BaseCalbenexException;

public interface QueryResponse<T> {
    boolean isLast();
    boolean isCached();
    BaseCalbenexException getException();
    T getContent();
}
