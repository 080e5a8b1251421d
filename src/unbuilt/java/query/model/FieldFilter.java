/*
 * Single-method check that returns a boolean for each given Field.
 */
package query.model;

public interface FieldFilter {
    boolean test(Field field);
}
