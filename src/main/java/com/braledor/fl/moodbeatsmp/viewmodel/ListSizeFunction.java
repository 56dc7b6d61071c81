package com.braledor.fl.moodbeatsmp.viewmodel;

import java.util.List;

final class ListSizeFunction implements e.c.e_2 {
  private static final ListSizeFunction INSTANCE = new ListSizeFunction();

  private ListSizeFunction() {
  }

  @java.lang.Override
  public java.lang.Object a(java.lang.Object value) {
    // Maps a List to its size, boxed as Integer; a null value throws NullPointerException.
    return ((List<?>) value).size();
  }

  public static e.c.e_2 get() {
    return INSTANCE;
  }
}
