/*
 * Shared stateless RxJava mapper that turns an emitted List into its size, boxed as an Integer;
 * get returns the one instance.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import java.util.List;

final class ListSizeFunction implements rx.functions.Func1 {
  private static final ListSizeFunction INSTANCE = new ListSizeFunction();

  private ListSizeFunction() {
  }

  @java.lang.Override
  public java.lang.Object call(java.lang.Object value) {
    return ((List<?>) value).size();
  }

  public static rx.functions.Func1 get() {
    return INSTANCE;
  }
}
