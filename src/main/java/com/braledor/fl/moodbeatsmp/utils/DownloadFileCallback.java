package com.braledor.fl.moodbeatsmp.utils;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.tasks.SaveDriveTask;

final class DownloadFileCallback implements com.google.android.gms.common.api.i {

    public static com.google.android.gms.common.api.i create(Context context, com.google.android.gms.common.api.c_2 client) {
        return new DownloadFileCallback(context, client);
    }

    private final Context context;
    private final com.google.android.gms.common.api.c_2 client;

    private DownloadFileCallback(Context context, com.google.android.gms.common.api.c_2 client) {
        this.context = context;
        this.client = client;
    }

    @Override
    public void a(com.google.android.gms.common.api.h result) {
        com.google.android.gms.drive.b_2.b_3 idResult = (com.google.android.gms.drive.b_2.b_3) result;

        if (!idResult.b().d()) {
            EqualizerUtils.showMessage(context, context.getString(R.string.message_drive_error_save));
        }
        else {
            com.google.android.gms.drive.d_2 file = idResult.a().b();

            new SaveDriveTask(context, client).execute(file);
        }
    }

}
