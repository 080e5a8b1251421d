package com.calbenex.trackunitgo.services.response.models;

/**
 * Subclass that adds nothing, inheriting everything from ServiceOverdueHour.
 */
public class ServiceOverdueHour2 extends ServiceOverdueHour {
}
