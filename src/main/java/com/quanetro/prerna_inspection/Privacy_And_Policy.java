/*
 * Shows the privacy consent screen using the custom_dialog layout. Tapping Yes stores "yes" under
 * "Is_Accepted" in "For_Privacy_Policy", the flag MainLauncherActivity reads, and then opens
 * Data_Collection_Policy in a fresh task. Tapping No only closes the screen and stores nothing, so
 * the launcher shows this screen again on the next start.
 */
package com.quanetro.prerna_inspection;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Privacy_And_Policy extends AppCompatActivity {
    Button btn_no;
    Button btn_yes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog);

        getSupportActionBar().hide();


        btn_yes=findViewById(R.id.btn_yes);
        btn_no=findViewById(R.id.btn_no);

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing is written here, so the privacy flag keeps its default "no".
                finish();

            }
        });



        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences shared_for_privacy_and_policy = getSharedPreferences("For_Privacy_Policy",MODE_PRIVATE);
                SharedPreferences.Editor editor1 = shared_for_privacy_and_policy.edit();
                editor1.putString("Is_Accepted","yes");
                // commit writes synchronously, so the flag is on disk before the next screen
                // starts.
                editor1.commit();

                // The data-collection screen starts in a new, cleared task, so back cannot return
                // to this consent screen.
                Intent intent = new Intent(Privacy_And_Policy.this,Data_Collection_Policy.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });

    }


}
