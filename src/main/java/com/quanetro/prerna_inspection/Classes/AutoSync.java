/*
 * Uploads locally stored data once a connection check passes. It first starts a profile sync, then
 * checks two inspection tables for records fetched with the flag "false" and starts the matching
 * uploader for each table that has any. Finally it starts an image uploader when transferred
 * school data exists. Each uploader is started with execute and runs on its own; this method only
 * decides which ones to start and which toast to show.
 */
package com.quanetro.prerna_inspection.Classes;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.quanetro.prerna_inspection.Entity.School_new;
import com.quanetro.prerna_inspection.InspectionNewWork.Threads.SyncingThreadForSchoolInspectionActivityNew;
import com.quanetro.prerna_inspection.InspectionNewWork.tbl_RandomInspectionWithKayakalpnSSupervision;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.Thread.SyncingThreadForMultipleImages;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.syncingThread.SyncingThreadForProfile;
import com.quanetro.prerna_inspection.syncingThread.SyncingThreadForSchoolInspectionActivity;
import com.quanetro.prerna_inspection.utility.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class AutoSync {
    ProgressDialog dialog;


    /**
     * Refilled from the data source on each call, so a later call replaces the previous list.
     */
    List<tbl_RandomInspectionWithKayakalpnSSupervision> List_QuestionairRandomInspection_manual = new ArrayList<>();

    public void syncAllLocalDatatoServer(Context la, boolean flagvalue) {


        if (AndroidUtils.checkYourMobileDataConnection(la))

        {
            try {
                // Any exception from starting the profile sync is swallowed, so the inspection and
                // image checks still run.
                new SyncingThreadForProfile(la).execute();
            } catch (Exception e) {
            }

            DataSources dataSources = new DataSources(la);
            dataSources.open();
            List_QuestionairRandomInspection_manual = dataSources.getAllFalsetbl_RandomInspectionWithKayakalpnSSupervision("false");
            // Unsent old-format inspections (InspectionActivity) go through their own uploader.
            boolean oldFormatPending = dataSources.getListOfQuestionair_RandomInspection("false").size() > 0;
            // The source is closed before any uploader starts; the school lookup below opens a
            // second source.
            dataSources.close();
            if (oldFormatPending) {
                new SyncingThreadForSchoolInspectionActivity(la, true).execute();
            }

            if (List_QuestionairRandomInspection_manual != null && List_QuestionairRandomInspection_manual.size() > 0) {

                try {
                    new SyncingThreadForSchoolInspectionActivityNew(la, true).execute();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                Toast.makeText(la, la.getResources().getString(R.string.data_Sync), Toast.LENGTH_SHORT).show();
            } else if (!oldFormatPending) {
                Toast.makeText(la, la.getResources().getString(R.string.Data_NotAvail), Toast.LENGTH_SHORT).show();
            }

            DataSources dataSources1 = new DataSources(la);
            dataSources1.open();
            List<School_new> schools = dataSources1.getAllTransferredSchoolData();

            // Started whether or not any inspection uploader was started above.
            if (null != schools && schools.size() > 0) {
                new SyncingThreadForMultipleImages(la).execute();
            }
            dataSources1.close();
        } else {
            Toast.makeText(la, R.string.no_data_connectivity_available, Toast.LENGTH_LONG).show();
        }
    }
}
