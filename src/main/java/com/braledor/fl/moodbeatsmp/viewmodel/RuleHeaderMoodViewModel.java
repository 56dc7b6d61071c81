/*
 * A subclass that adds nothing, so a mood playlist editor gets the auto playlist header's fields,
 * name check and build behaviour unchanged.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.content.Context;

/**
 * The header of a mood playlist's editor: the same as the auto playlist's.
 */
public class RuleHeaderMoodViewModel extends RuleHeaderViewModel {

    public RuleHeaderMoodViewModel(Context context) {
        super(context);
    }
}
