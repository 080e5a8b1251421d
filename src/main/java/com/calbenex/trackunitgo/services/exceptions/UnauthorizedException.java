package com.calbenex.trackunitgo.services.exceptions;

/**
 * Checked throwable with no fields; only its type tells callers what failed.
 */
public class UnauthorizedException extends Throwable {}
