/*
 * Extends Throwable directly, so callers must declare or catch it; it carries no data.
 */
package com.calbenex.trackunitgo.services.exceptions;

public class BindingNullException extends Throwable {
}
