/*
 * Decides where the app goes at start-up from two stored consent flags. It reads the "Is_Accepted"
 * key from the "For_Privacy_Policy" and "For_data_collection_Policy" preference files, where a
 * missing key counts as "no". The splash screen starts only when both flags are "yes". Otherwise
 * the privacy screen comes first and the data-collection screen second. Every launch clears the
 * current task, so pressing back never returns to this screen.
 */
package com.quanetro.prerna_inspection;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainLauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_launcher);

        getSupportActionBar().hide();


        // Privacy_And_Policy writes "yes" into this same file and key, which is how the flag gets
        // set after the first run.
        SharedPreferences sPref_for_Privacy_Policy = getSharedPreferences("For_Privacy_Policy",MODE_PRIVATE);
        String isAccepted_for_Privacy_Policy = sPref_for_Privacy_Policy.getString("Is_Accepted","no");

        SharedPreferences sPref_for_data_collection_Policy = getSharedPreferences("For_data_collection_Policy",MODE_PRIVATE);
        String isAccepted_for_data_collection_Policy = sPref_for_data_collection_Policy.getString("Is_Accepted","no");



        // The comparison ignores case, so "YES" also counts; any other stored text, including the
        // default "no", fails the check.
        if(isAccepted_for_Privacy_Policy.equalsIgnoreCase("yes") && isAccepted_for_data_collection_Policy.equalsIgnoreCase("yes"))
        {


            Intent intent = new Intent(MainLauncherActivity.this,Splash_Activity.class);
            // CLEAR_TASK together with NEW_TASK empties the existing task before the target
            // starts, so this launcher screen is not left on the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        else if(!isAccepted_for_Privacy_Policy.equalsIgnoreCase("yes"))
        {
            Intent intent = new Intent(MainLauncherActivity.this,Privacy_And_Policy.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        }

        else if(!isAccepted_for_data_collection_Policy.equalsIgnoreCase("yes"))
        {
            Intent intent = new Intent(MainLauncherActivity.this,Data_Collection_Policy.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        else{
            Intent intent = new Intent(MainLauncherActivity.this,Privacy_And_Policy.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

    }
}
