/*
 * Opens the song database, a single ASong table holding a BPM, a KEY and a FLAG per song ID, and
 * copies its file to and from an encrypted backup on external storage. backupDatabase and
 * restoreDatabase go through AesFileCipher with the package name as password, so a backup only
 * restores under the same package name. The row helpers open the database on demand.
 */
package com.braledor.fl.moodbeatsmp.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class SongDatabaseHelper extends SQLiteOpenHelper {

    private static String databaseName = "asong.mbas";

    /**
     * Lists the first three ASong columns; FLAG is not included.
     */
    public static final String[] COLUMNS = new String[] {
            "ID", "BPM", "KEY"
    };

    public SongDatabaseHelper(Context context) {
        super(context, databaseName, null, 1);
    }

    public static void backupDatabase(Context context) throws
            IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException {

        // The backup sits at MoodBeats/asong.mbas.bak under external storage, and hasBackup and
        // restoreDatabase build the same path.
        File backupFile = new File(Environment.getExternalStorageDirectory() + "//MoodBeats//", databaseName + ".bak");

        // Make sure the directory exists.
        if(!backupFile.exists()) {
            backupFile.getParentFile().mkdirs();
        }

        File outFile = context.getDatabasePath(databaseName);

        // Without a database file nothing is written and any existing backup is left untouched.
        if(outFile.exists()) {
            AesFileCipher.encryptFile(context.getPackageName(), outFile, backupFile);
        }
    }

    public static boolean hasBackup() {
        File backupFile = new File(Environment.getExternalStorageDirectory() + "//MoodBeats//", databaseName + ".bak");

        return backupFile.exists();
    }

    public static void restoreDatabase(Context context) throws
            IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException {

        File backupFile = new File(Environment.getExternalStorageDirectory() + "//MoodBeats//", databaseName + ".bak");

        if(backupFile.exists()) {
            File outFile = context.getDatabasePath(databaseName);

            if(!outFile.exists()) {
                outFile.getParentFile().mkdirs();
            }

            AesFileCipher.decryptFile(context.getPackageName(), backupFile, outFile);
        }

    }

    public final int updateRows(String tableName, ContentValues values, String whereClause, String[] whereArgs) {
        return getWritableDatabase().update(tableName, values, whereClause, whereArgs);
    }

    /**
     * Returns the new row id, or -1 when SQLite rejects the row.
     */
    public final long insertRow(String tableName, ContentValues values) {
        return getWritableDatabase().insert(tableName, null, values);
    }

    /**
     * The caller owns the returned cursor and must close it.
     */
    public final Cursor queryRows(String tableName, String[] columns, String selection, String[] selectionArgs, String orderBy) {
        return getReadableDatabase().query(tableName, columns, selection, selectionArgs, null, null, orderBy);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE ASong(ID INTEGER PRIMARY KEY, BPM FLOAT, KEY TEXT, FLAG INTEGER)");
    }

    /**
     * Any version change drops the table with all its rows and creates it empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS ASong");

        onCreate(db);
    }
}
