/*
 * Turns a millisecond count into clock text and shows it. format is static, so other code can get
 * the same text without a view.
 */
package com.braledor.fl.moodbeatsmp.mbwidget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * A text view showing a time given in milliseconds as m:ss (h:mm:ss from an hour on).
 */
public class TimeView extends AppCompatTextView {

    public TimeView(Context context) {
        super(context);
    }

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTime(int millis) {
        setText(format(millis));
    }

    public static String format(int millis) {
        // Negative input counts as zero and the division truncates, so 59,999 ms shows as 0:59.
        int seconds = Math.max(millis, 0) / 1000;
        if (seconds >= 3600) {
            // From 3600 s on, an hour field is added: 3,725,000 ms is 3725 s and shows as 1:02:05.
            // Locale.US keeps Western digits whatever the device locale is.
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        // Below an hour the minutes are not padded, so 65 s gives 1:05.
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
