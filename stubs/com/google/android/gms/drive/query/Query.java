// Stands in for Google Play services' com.google.android.gms.drive.query.Query: the files matching
// all its filters.
package com.google.android.gms.drive.query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Query {

    public static class Builder {

        private final List<Filter> filters = new ArrayList<>();

        public Builder addFilter(Filter filter) {
            filters.add(filter);
            return this;
        }

        public Query build() {
            return new Query(filters);
        }
    }

    private final List<Filter> filters;

    Query(List<Filter> filters) {
        this.filters = new ArrayList<>(filters);
    }

    public List<Filter> getFilters() {
        return Collections.unmodifiableList(filters);
    }
}
