package com.quanetro.prerna_inspection.Fragment;

/**
 * Second tab of AllSyncedandNonSyncedReport: the blocks (rural) or towns (urban) of the district
 * whose inspections have been sent to the server, one row each with its count; a tap opens the
 * sent reports of that block/town.
 */
public class SyncedDataFragment extends BlockTownListFragment {

    public SyncedDataFragment() {
        super("true", "Synced");
    }
}
