/*
 * Helpers for views, sizes and artwork: conversions from dp to pixels, grid column counts,
 * embedded cover art read from song files, bitmaps from drawables and searches through view trees.
 * The two artwork methods share their checks. The song path comes from FilePathUtils.getPath and
 * must name a readable, non-empty file before it is handed to MediaMetadataRetriever, and every
 * failure ends in null rather than an exception.
 */
package com.braledor.fl.moodbeatsmp.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.models.Song;

import java.io.File;
import java.io.IOException;

public final class ViewUtils {

    /**
     * Horizontal centre in the parent's coordinates, including any translation: a view at x 100
     * that is 50 wide gives 125.
     */
    public static float getViewCenterX(View view) {
        return (android.support.v4.view.ViewCompat.getX(view) + (view.getWidth() / 2f));
    }

    /**
     * Uses the system display density and truncates: 16 dp at density 1.5 gives 24, and 3 dp gives
     * 4 (4.5 truncated).
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    // Number of grid items of the given width resource that fit across the screen, all sizes in dp.
    public static int getGridColumnCount(Context context, int itemWidthRes) {
        Resources resources = context.getResources();

        short screenWidthDp = (short) resources.getConfiguration().screenWidthDp;
        float density = resources.getDisplayMetrics().density;

        // Dimensions are converted back to dp so all terms share the unit of screenWidthDp.
        short paddingDp = (short) (resources.getDimension(R.dimen.global_padding) / density);
        short itemWidthDp = (short) (resources.getDimension(itemWidthRes) / density);
        short marginDp = (short) (resources.getDimension(R.dimen.grid_margin) / density);

        // With screen width 360 dp, padding 16 dp, item width 100 dp and margin 4 dp: (360 - 32) /
        // (8 + 100) = 3 columns, with the remainder dropped by integer division.
        return (short) (screenWidthDp - paddingDp * 2) / (marginDp * 2 + itemWidthDp);
    }

    public static int dpToPx(Resources resources, float dp) {
        return (int) (dp * resources.getDisplayMetrics().density);
    }

    /**
     * Returns the embedded cover decoded into a Bitmap, or null when the song is null, its path is
     * unusable, the file carries no picture or loading fails.
     */
    public static Bitmap getSongArtwork(Context context, Song song) {
        Bitmap artworkBmp = null;

        if (song != null) {
            MediaMetadataRetriever mMmr = new MediaMetadataRetriever();

            String path = FilePathUtils.getPath(context, song.getUri());
            boolean canUse = true;

            if (path == null || path.trim().isEmpty()) {
                canUse = false;
            }

            if (canUse) {
                File songFile = new File(path);

                if (!(songFile.length() > 0) || !songFile.canRead()) {
                    canUse = false;
                }
            }

            if (canUse) {
                try {
                    mMmr.setDataSource(path);

                    byte[] coverData = mMmr.getEmbeddedPicture();

                    if (coverData != null) {
                        artworkBmp = BitmapFactory.decodeByteArray(coverData, 0, coverData.length);
                    }
                }
                catch (IllegalArgumentException e) {
                    CrashReporter.logError(Log.ERROR, "ViewUtils", "Failed to load full song artwork", e);
                }
                catch (OutOfMemoryError e) {
                    CrashReporter.logError(Log.ERROR, "ViewUtils", "Unable to allocate space on the heap for full song artwork", e);
                }
                catch (RuntimeException ignored) {
                }
            }
            // The retriever holds native resources until it is released
            try {
                mMmr.release();
            }
            catch (IOException ignored) {
            }
        }

        return artworkBmp;
    }

    /**
     * Same checks as getSongArtwork, but returns the raw embedded picture bytes without decoding
     * them.
     */
    public static byte[] getSongArtworkBytes(Context context, Song song) {
        byte[] artworkBytes = null;

        if (song != null) {
            MediaMetadataRetriever mMmr = new MediaMetadataRetriever();

            String path = FilePathUtils.getPath(context, song.getUri());
            boolean canUse = true;

            if (path == null || path.trim().isEmpty()) {
                canUse = false;
            }

            if (canUse) {
                File songFile = new File(path);

                if (!(songFile.length() > 0) || !songFile.canRead()) {
                    canUse = false;
                }
            }

            if (canUse) {
                try {
                    mMmr.setDataSource(path);

                    byte[] coverData = mMmr.getEmbeddedPicture();

                    if (coverData != null) {
                        artworkBytes = coverData;
                    }
                }
                catch (IllegalArgumentException e) {
                    CrashReporter.logError(Log.ERROR, "ViewUtils", "Failed to load full song artwork", e);
                }
                catch (OutOfMemoryError e) {
                    CrashReporter.logError(Log.ERROR, "ViewUtils", "Unable to allocate space on the heap for full song artwork", e);
                }
                catch (RuntimeException ignored) {
                }
            }
            // The retriever holds native resources until it is released
            try {
                mMmr.release();
            }
            catch (IOException ignored) {
            }
        }

        return artworkBytes;
    }

    /**
     * A BitmapDrawable hands back its own bitmap object; any other drawable is drawn at its
     * intrinsic size into a new ARGB_8888 bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap mutableBitmap;

        if (drawable instanceof BitmapDrawable) {
            mutableBitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        else {
            mutableBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(mutableBitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return mutableBitmap;
    }

    /**
     * Depth-first search that checks each child before its descendants and returns the first view
     * whose class is exactly findClass, so subclasses do not match. Returns null when none is
     * found.
     */
    public static <V extends View> V findViewByClass(ViewGroup parent, Class<V> findClass) {
        View foundView;

        for (int i=0; i<parent.getChildCount(); i++) {
            foundView = parent.getChildAt(i);

            if (foundView.getClass().equals(findClass)) {
                return (V)foundView;
            }

            if (foundView instanceof ViewGroup) {
                foundView = findViewByClass((ViewGroup) foundView, findClass);
                
                if (foundView != null) {
                    return (V)foundView;
                }
            }
        }
        
        return null;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isRtl(Resources resources) {
        // Layout direction exists only from API 17, so earlier versions always return false.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) &&
            resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Sums getTop up the parent chain until the parent is the root view, so the result is relative
     * to the root: tops of 10, 20 and 30 on the way up give 60. Each parent up to the root must be
     * a View.
     */
    public static int getAbsoluteTop(View view) {
        if (view.getParent() == view.getRootView()) {
            return view.getTop();
        }
        else {
            return view.getTop() + getAbsoluteTop((View) view.getParent());
        }
    }

}
