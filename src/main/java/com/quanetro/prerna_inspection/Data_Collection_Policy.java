/*
 * Asks the user to accept or refuse data collection and saves the answer as "yes" or "no" under
 * Is_Accepted in shared preferences. Accepting starts Splash_Activity in a new task. Refusing, by
 * the No button or by back, closes the screen. Refusal is written to the For_Privacy_Policy file
 * and acceptance to the For_data_collection_Policy file, so a reader of the choice finds each
 * answer only in its own file.
 */
package com.quanetro.prerna_inspection;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Data_Collection_Policy extends AppCompatActivity {
    Button btn_yes, btn_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data__collection__policy);

        btn_yes = findViewById(R.id.btn_yes);
        btn_no = findViewById(R.id.btn_no);

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences settingsIsFirstRun = getSharedPreferences("For_Privacy_Policy", MODE_PRIVATE);
                SharedPreferences.Editor editor = settingsIsFirstRun.edit();
                editor.putString("Is_Accepted", "no");
                // commit() writes synchronously, so the answer is stored before finish() closes
                // the screen.
                editor.commit();
                finish();

            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences settingsIsFirstRun = getSharedPreferences("For_data_collection_Policy", MODE_PRIVATE);
                SharedPreferences.Editor editor = settingsIsFirstRun.edit();
                editor.putString("Is_Accepted", "yes");
                editor.commit();
                Intent intent = new Intent(Data_Collection_Policy.this, Splash_Activity.class);
                // CLEAR_TASK together with NEW_TASK removes the activities already in this task,
                // so the splash screen starts alone in a new task and back cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });
    }

    public void onBackPressed() {
        super.onBackPressed();
        // Back also counts as refusing and is written to the same file and key as the No button.
        SharedPreferences settingsIsFirstRun = getSharedPreferences("For_Privacy_Policy", MODE_PRIVATE);
        SharedPreferences.Editor editor = settingsIsFirstRun.edit();
        editor.putString("Is_Accepted", "no");
        editor.commit();
        finish();
    }
}
