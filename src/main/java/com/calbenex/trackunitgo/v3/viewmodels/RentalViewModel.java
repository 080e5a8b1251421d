/*
 * Declares an empty final class with no fields or methods, only the implicit public constructor.
 */
package com.calbenex.trackunitgo.v3.viewmodels;

public final class RentalViewModel {
}
