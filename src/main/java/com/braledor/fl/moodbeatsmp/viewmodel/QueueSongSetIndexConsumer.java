/*
 * RxJava callback that casts each emitted value to Integer and hands it to the bound
 * QueueSongViewModel's setCurrentIndex. A value that is not an Integer throws ClassCastException
 * before the model is touched.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;


final class QueueSongSetIndexConsumer implements rx.functions.Action1 {
    private final com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel;

    private QueueSongSetIndexConsumer(com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static rx.functions.Action1 create(com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel) {
        return new QueueSongSetIndexConsumer(viewModel);
    }

    @Override
    public void call(java.lang.Object index) {
      viewModel.setCurrentIndex((Integer)index);
    }
}
