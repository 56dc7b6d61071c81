// Stands in for Google Play services' com.google.android.gms.drive.query.Filter: here only an
// equality on one field (Filters.eq).
package com.google.android.gms.drive.query;

import com.google.android.gms.drive.metadata.SearchableMetadataField;

public final class Filter {

    final SearchableMetadataField<?> field;
    final Object value;

    Filter(SearchableMetadataField<?> field, Object value) {
        this.field = field;
        this.value = value;
    }

    public String getFieldName() {
        return field.getName();
    }

    public Object getValue() {
        return value;
    }
}
