/*
 * Stateless Func1 that returns a new ArrayList with the elements of the given List, in the same
 * order. The elements themselves are shared, not copied, and a null argument fails with
 * NullPointerException.
 */
package com.braledor.fl.moodbeatsmp.activities.itemactivity;

import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;

final class ListCopyFunction implements Func1 {
    private static final ListCopyFunction INSTANCE = new ListCopyFunction();

    private ListCopyFunction() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        List list = (List) obj;
        return new ArrayList(list);
    }
}
