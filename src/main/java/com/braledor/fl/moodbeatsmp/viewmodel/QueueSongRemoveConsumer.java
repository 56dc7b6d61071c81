package com.braledor.fl.moodbeatsmp.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Keeps the view it was created for and passes it, along with the received Integer index, to the
 * view model's queue removal step.
 */
final class QueueSongRemoveConsumer implements e.c.b_2 {
    private final com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel;
    private final android.view.View view;

    private QueueSongRemoveConsumer(com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel, android.view.View view) {
        this.viewModel = viewModel;
        this.view = view;
    }

    public static e.c.b_2 create(com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel, android.view.View view) {
        return new QueueSongRemoveConsumer(viewModel, view);
    }

    @Override
    @LambdaForm$Hidden
    public void a(java.lang.Object index) {
      viewModel._lambda$removeFromQueue$10(view, (Integer)index);
    }
}
