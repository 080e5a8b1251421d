package query.model;

public abstract class Builders {
    public static final QueryBuilder create(int size) {
        return new QueryBuilderImpl(size);
    }

    // bit 0 of the mask selects the default size of 8
    public static QueryBuilder createDefault(int size, int mask, Object marker) {
        // When bit 0 is set, the passed size is ignored; for example (3, 1) gives 8.
        return create((mask & 1) != 0 ? 8 : size);
    }
}
