/*
 * Uploads locally stored kitchen garden answer forms when a data connection is present.
 * syncAllLocalDatatoServer reads every stored form through DataSources, and if any exist, hands
 * the list to an upload task, then shows a toast. Without connectivity, or with no stored forms,
 * it only shows a message.
 */
package com.quanetro.prerna_inspection.KitchenGarden;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.quanetro.prerna_inspection.KitchenGarden.Entity.DCQuestionAnswerForm;
import com.quanetro.prerna_inspection.KitchenGarden.Thread.ThreadForSavingInspectionAnswers;
import com.quanetro.prerna_inspection.R;
import com.quanetro.prerna_inspection.datasources.DataSources;
import com.quanetro.prerna_inspection.utility.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class AutoSyncForKitchenGarden {

    List<DCQuestionAnswerForm> List_QuestionairRandomInspection_manual = new ArrayList<>();

    ProgressDialog dialog;

    public void syncAllLocalDatatoServer(Context context, boolean allData) {
        if (AndroidUtils.checkYourMobileDataConnection(context)) {

            DataSources dataSource = new DataSources(context);
            dataSource.open();
            // The list is kept in a field, so it is replaced on each call rather than added to.
            List_QuestionairRandomInspection_manual = dataSource.getListOf_tbl_dcQuestionAnswerForms();
            dataSource.close();

            // Now put this List save to server with a thread
            if (List_QuestionairRandomInspection_manual != null && List_QuestionairRandomInspection_manual.size() > 0) {
                try {
                    // execute runs the upload in the background, so the sync toast below appears
                    // when the upload starts, not when it finishes or fails.
                    new ThreadForSavingInspectionAnswers(context, List_QuestionairRandomInspection_manual).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(context, context.getResources().getString(R.string.data_Sync), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.Data_NotAvail), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Shown for a longer time than the other two messages; nothing is read from the
            // database in this case.
            Toast.makeText(context, R.string.no_data_connectivity_available, Toast.LENGTH_LONG).show();
        }
    }
}
