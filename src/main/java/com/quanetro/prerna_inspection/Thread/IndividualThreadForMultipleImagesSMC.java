package com.quanetro.prerna_inspection.Thread;

import android.content.Context;

import com.quanetro.prerna_inspection.Entity.School_new;

import java.util.List;

/**
 * Sends one not-yet-sent activity with its photos, from its "sync" button in the activity list;
 * the upload is the one of SyncingThreadForMultipleImages.
 */
public class IndividualThreadForMultipleImagesSMC extends SyncingThreadForMultipleImages {

    public IndividualThreadForMultipleImagesSMC(Context context, List<School_new> lstSchoolActivity) {
        super(context, lstSchoolActivity);
    }
}
