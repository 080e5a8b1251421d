package com.calbenex.trackunitgo.services.exceptions;

/**
 * Checked throwable with no message or fields, identified only by its type.
 */
public class UnchangedDataException extends Throwable {
}
