package com.braledor.fl.moodbeatsmp.utils;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.R;

final class CreateFileCallback implements com.google.android.gms.common.api.i {

    public static com.google.android.gms.common.api.i create(Context context, com.google.android.gms.common.api.c_2 client) {
        return new CreateFileCallback(context, client);
    }

    private final Context context;
    private final com.google.android.gms.common.api.c_2 client;

    private CreateFileCallback(Context context, com.google.android.gms.common.api.c_2 client) {
        this.context = context;
        this.client = client;
    }

    @Override
    public void a(com.google.android.gms.common.api.h result) {
        com.google.android.gms.drive.b_2.a_2 contentsResult = (com.google.android.gms.drive.b_2.a_2) result;

        if (!contentsResult.b().d()) {
            EqualizerUtils.showMessage(context, context.getString(R.string.message_drive_error_file));
            return;
        }

        com.google.android.gms.drive.j metadata = new com.google.android.gms.drive.j.a_2()
                .b("purchased_item.bin")
                .a("text/plain")
                .a();

        com.google.android.gms.drive.a_2.h.b(client)
                .a(client, metadata, contentsResult.c())
                .a(
                        DriveContentsCallback.create(contentsResult, context, client)
                );
    }

}
