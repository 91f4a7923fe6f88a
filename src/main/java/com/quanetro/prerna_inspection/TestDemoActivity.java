/*
 * Shows the activity_test_demo layout and holds no state or other behaviour.
 */
package com.quanetro.prerna_inspection;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class TestDemoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test_demo);
    }
}
