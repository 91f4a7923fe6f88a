package com.quanetro.prerna_inspection.Fragment;

/**
 * First tab of AllSyncedandNonSyncedReport: the blocks (rural) or towns (urban) of the district
 * that still hold inspections not sent to the server, one row each with its count and its own
 * send button.
 */
public class NonSyncedDataFragment extends BlockTownListFragment {

    public NonSyncedDataFragment() {
        super("false", "NotSynced");
    }
}
