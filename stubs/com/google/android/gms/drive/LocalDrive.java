// Stand-in for the Google Drive service behind Google Play services' Drive.DriveApi: the files live
// in a local folder of the app's private storage (<files dir>/drive-standin), each as <id>.bin (the
// contents) and <id>.meta (title and mime type on two lines). The app folder and the root folder are
// that one folder. Queries, uploads (commit, createFile) and downloads (open) really read and write
// these files.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.query.Filter;
import com.google.android.gms.drive.query.Query;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

class LocalDrive implements DriveApi {

    // DriveStatusCodes.DRIVE_RESOURCE_NOT_AVAILABLE and CommonStatusCodes.INTERNAL_ERROR
    static final int NOT_AVAILABLE = 1502;
    static final int INTERNAL_ERROR = 8;

    static File folder(GoogleApiClient client) {
        File dir = new File(client.getContext().getFilesDir(), "drive-standin");
        dir.mkdirs();
        return dir;
    }

    static byte[] read(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    static void write(File file, byte[] data) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(data);
        } finally {
            out.close();
        }
    }

    /** One result type for every Drive call: the status plus what the call gives. */
    static final class Results implements DriveContentsResult, DriveIdResult, MetadataBufferResult, DriveFolder.DriveFileResult {

        private final Status status;
        private final DriveContents contents;
        private final DriveId driveId;
        private final MetadataBuffer buffer;

        Results(int statusCode, DriveContents contents, DriveId driveId, MetadataBuffer buffer) {
            this.status = new Status(statusCode);
            this.contents = contents;
            this.driveId = driveId;
            this.buffer = buffer;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        @Override
        public DriveContents getDriveContents() {
            return contents;
        }

        @Override
        public DriveId getDriveId() {
            return driveId;
        }

        @Override
        public MetadataBuffer getMetadataBuffer() {
            return buffer;
        }

        @Override
        public DriveFile getDriveFile() {
            return driveId == null ? null : driveId.asDriveFile();
        }
    }

    static final class LocalMetadata extends Metadata {

        private final DriveId driveId;
        private final String title;
        private final String mimeType;

        LocalMetadata(DriveId driveId, String title, String mimeType) {
            this.driveId = driveId;
            this.title = title;
            this.mimeType = mimeType;
        }

        @Override
        public DriveId getDriveId() {
            return driveId;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getMimeType() {
            return mimeType;
        }
    }

    /** Contents of a file (driveId set) or of a new file not created yet (driveId null). */
    static final class LocalContents implements DriveContents {

        private final DriveId driveId;
        private final int mode;
        private final byte[] data;
        private final ByteArrayOutputStream output = new ByteArrayOutputStream();

        LocalContents(DriveId driveId, int mode, byte[] data) {
            this.driveId = driveId;
            this.mode = mode;
            this.data = data;
        }

        byte[] written() {
            return output.toByteArray();
        }

        @Override
        public DriveId getDriveId() {
            return driveId;
        }

        @Override
        public int getMode() {
            return mode;
        }

        @Override
        public InputStream getInputStream() {
            return new ByteArrayInputStream(data);
        }

        @Override
        public OutputStream getOutputStream() {
            return output;
        }

        @Override
        public PendingResult<Status> commit(GoogleApiClient client, MetadataChangeSet changeSet) {
            // The change set is ignored here, so the title and mime type kept in the .meta file
            // stay as they were at creation, while Play services applies them on commit.
            File file = new File(folder(client), driveId.getResourceId() + ".bin");
            try {
                if (!file.exists()) {
                    return new PendingResult<>(new Status(NOT_AVAILABLE));
                }
                write(file, written());
                return new PendingResult<>(new Status(0));
            } catch (IOException e) {
                return new PendingResult<>(new Status(INTERNAL_ERROR));
            }
        }

        /**
         * Does nothing here, and needs nothing: written bytes only reach the file through commit,
         * so dropping the object leaves the file as it was.
         */
        @Override
        public void discard(GoogleApiClient client) {
        }
    }

    static final class LocalFile implements DriveFile {

        private final DriveId driveId;

        LocalFile(DriveId driveId) {
            this.driveId = driveId;
        }

        @Override
        public DriveId getDriveId() {
            return driveId;
        }

        @Override
        public PendingResult<DriveContentsResult> open(GoogleApiClient client, int mode, DownloadProgressListener listener) {
            // The progress listener is never called in this stub, since the bytes are read from a
            // local file in one step.
            File file = new File(folder(client), driveId.getResourceId() + ".bin");
            if (!file.exists()) {
                return new PendingResult<DriveContentsResult>(new Results(NOT_AVAILABLE, null, null, null));
            }
            try {
                byte[] data = mode == MODE_WRITE_ONLY ? new byte[0] : read(file);
                return new PendingResult<DriveContentsResult>(new Results(0, new LocalContents(driveId, mode, data), driveId, null));
            } catch (IOException e) {
                return new PendingResult<DriveContentsResult>(new Results(INTERNAL_ERROR, null, null, null));
            }
        }
    }

    static final class LocalFolder implements DriveFolder {

        @Override
        public PendingResult<DriveFileResult> createFile(GoogleApiClient client, MetadataChangeSet changeSet, DriveContents contents) {
            // The id is a random UUID given at once, so getResourceId is never null here, whereas
            // Play services leaves it null until the file reaches the server.
            String id = UUID.randomUUID().toString();
            File dir = folder(client);
            try {
                write(new File(dir, id + ".bin"), ((LocalContents) contents).written());
                write(new File(dir, id + ".meta"), (changeSet.getTitle() + "\n" + changeSet.getMimeType()).getBytes(StandardCharsets.UTF_8));
                return new PendingResult<DriveFileResult>(new Results(0, null, new DriveId(id), null));
            } catch (IOException e) {
                return new PendingResult<DriveFileResult>(new Results(INTERNAL_ERROR, null, null, null));
            }
        }
    }

    @Override
    public PendingResult<DriveContentsResult> newDriveContents(GoogleApiClient client) {
        return new PendingResult<DriveContentsResult>(new Results(0, new LocalContents(null, DriveFile.MODE_WRITE_ONLY, new byte[0]), null, null));
    }

    @Override
    public PendingResult<MetadataBufferResult> query(GoogleApiClient client, Query query) {
        List<Metadata> found = new ArrayList<>();
        File[] files = folder(client).listFiles();
        try {
            for (File file : files) {
                if (!file.getName().endsWith(".meta")) {
                    continue;
                }
                String[] meta = new String(read(file), StandardCharsets.UTF_8).split("\n", 2);
                boolean matches = true;
                for (Filter filter : query.getFilters()) {
                    // Every filter is taken as plain equality, whatever its kind in Play services:
                    // a field named title is compared with the first .meta line and any other
                    // field with the mime type line.
                    String value = filter.getFieldName().equals("title") ? meta[0] : meta.length > 1 ? meta[1] : null;
                    matches &= filter.getValue().equals(value);
                }
                if (matches) {
                    String id = file.getName().substring(0, file.getName().length() - ".meta".length());
                    found.add(new LocalMetadata(new DriveId(id), meta[0], meta.length > 1 ? meta[1] : null));
                }
            }
        } catch (IOException e) {
            return new PendingResult<MetadataBufferResult>(new Results(INTERNAL_ERROR, null, null, new MetadataBuffer(found)));
        }
        return new PendingResult<MetadataBufferResult>(new Results(0, null, null, new MetadataBuffer(found)));
    }

    @Override
    public PendingResult<DriveIdResult> fetchDriveId(GoogleApiClient client, String resourceId) {
        if (!new File(folder(client), resourceId + ".bin").exists()) {
            return new PendingResult<DriveIdResult>(new Results(NOT_AVAILABLE, null, null, null));
        }
        return new PendingResult<DriveIdResult>(new Results(0, null, new DriveId(resourceId), null));
    }

    @Override
    public DriveFolder getAppFolder(GoogleApiClient client) {
        return new LocalFolder();
    }

    @Override
    public DriveFolder getRootFolder(GoogleApiClient client) {
        return new LocalFolder();
    }
}
