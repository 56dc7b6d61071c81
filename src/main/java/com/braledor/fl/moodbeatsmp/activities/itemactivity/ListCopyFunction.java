package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import e.c.e_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns a fresh ArrayList on each call. The copy is shallow, so the elements are shared with the
 * source.
 */
final class ListCopyFunction implements e_2 {
    private static final ListCopyFunction INSTANCE = new ListCopyFunction();

    private ListCopyFunction() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        // A null input throws NullPointerException from the ArrayList constructor.
        List list = (List) obj;
        return new ArrayList(list);
    }
}
