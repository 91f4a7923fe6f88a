/*
 * Shows the about screen from its layout; back runs the default handling and then also calls
 * finish().
 */
package com.quanetro.prerna_inspection;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class About_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_);
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }
}
