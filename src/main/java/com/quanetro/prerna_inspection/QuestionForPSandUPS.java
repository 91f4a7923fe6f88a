/*
 * Shows ten checkboxes and a button. The button opens the question pager only once at least one
 * box is ticked; otherwise it shows a short toast asking for a selection. Which boxes were ticked
 * is only checked here and not passed on, because the started intent carries no extras.
 */
package com.quanetro.prerna_inspection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class QuestionForPSandUPS extends AppCompatActivity
{
    Button btnfornext;
    CheckBox checkbox1,checkbox2,checkbox3,checkbox4,checkbox5,checkbox6,checkbox7,checkbox8,checkbox9,checkbox10;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_for_psand_ups);
        // Must run before the listener is attached, because btnfornext is null until this lookup
        // fills it.
        findViewByIds();
        btnfornext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole condition is true only when all ten boxes are clear, so a single
                // ticked box is enough to move on.
                if (!checkbox1.isChecked() && !checkbox2.isChecked()&&!checkbox3.isChecked()&&!checkbox4.isChecked()&&!checkbox5.isChecked()&&!checkbox6.isChecked()
                &&!checkbox7.isChecked()&&!checkbox8.isChecked()&&!checkbox9.isChecked()&&!checkbox10.isChecked()){
                    Toast.makeText(QuestionForPSandUPS.this, ""+getResources().getText(R.string.pleaseselctanyquestion),Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(QuestionForPSandUPS.this, SavingQuestinardata.class));
                }
            }
        });
    }
    public void findViewByIds(){
        btnfornext=findViewById(R.id.btnfornext);
        checkbox1=findViewById(R.id.checkbox1);
        checkbox2=findViewById(R.id.checkbox2);
        checkbox3=findViewById(R.id.checkbox3);
        checkbox4=findViewById(R.id.checkbox4);
        checkbox5=findViewById(R.id.checkbox5);
        checkbox6=findViewById(R.id.checkbox6);
        checkbox7=findViewById(R.id.checkbox7);
        checkbox8=findViewById(R.id.checkbox8);
        checkbox9=findViewById(R.id.checkbox9);
        checkbox10=findViewById(R.id.checkbox10);
    }
}
