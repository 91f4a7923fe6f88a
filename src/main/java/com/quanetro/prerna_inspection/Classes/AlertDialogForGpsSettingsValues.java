/*
 * Holds a single static Context that is shared through the class itself rather than through
 * instances.
 */
package com.quanetro.prerna_inspection.Classes;

import android.content.Context;

public class AlertDialogForGpsSettingsValues {
    public static Context context;
}
