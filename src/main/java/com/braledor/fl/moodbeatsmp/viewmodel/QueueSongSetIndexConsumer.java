package com.braledor.fl.moodbeatsmp.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Passes each received index to the view model's set-song step. The cast to Integer lets a null
 * value through unchanged.
 */
final class QueueSongSetIndexConsumer implements e.c.b_2 {
    private final com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel;

    private QueueSongSetIndexConsumer(com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static e.c.b_2 create(com.braledor.fl.moodbeatsmp.viewmodel.QueueSongViewModel viewModel) {
        return new QueueSongSetIndexConsumer(viewModel);
    }

    @Override
    @LambdaForm$Hidden
    public void a(java.lang.Object index) {
      viewModel._lambda$setSong$0_2((Integer)index);
    }
}
