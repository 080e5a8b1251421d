/*
 * Empty abstract base type for subclasses to extend; it defines no members of its own.
 */
package com.calbenex.trackunitgo.v3.activities.common;

public abstract class CommonBaseActivity {

}
