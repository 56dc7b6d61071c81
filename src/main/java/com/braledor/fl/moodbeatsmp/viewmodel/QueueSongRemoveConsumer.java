/*
 * RxJava callback that casts each emitted value to Integer and passes it to QueueSongViewModel's
 * removeWithUndo, along with the view captured at creation.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;


final class QueueSongRemoveConsumer implements rx.functions.Action1 {
    private final com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel;
    private final android.view.View view;

    private QueueSongRemoveConsumer(com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel, android.view.View view) {
        this.viewModel = viewModel;
        this.view = view;
    }

    public static rx.functions.Action1 create(com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel, android.view.View view) {
        return new QueueSongRemoveConsumer(viewModel, view);
    }

    @Override
    public void call(java.lang.Object index) {
      // A null emission passes the cast and reaches removeWithUndo as null; a value that is not an
      // Integer throws ClassCastException.
      viewModel.removeWithUndo(view, (Integer)index);
    }
}
