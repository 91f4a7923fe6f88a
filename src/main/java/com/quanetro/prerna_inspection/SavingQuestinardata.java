/*
 * Steps through twelve question fragments in one container, llforinflat, using count as the page
 * index from 0 (FirstQuestionFragment) to 11 (QuestionTewelFragment). Next raises count and
 * Previous lowers it. Each press then creates a fresh fragment for the new index and replaces
 * whatever the container holds, so a page is rebuilt on every visit. Previous from page 0 opens
 * the checkbox screen instead. No transaction is added to the back stack, so the system Back
 * button leaves the activity rather than stepping back a page.
 */
package com.quanetro.prerna_inspection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quanetro.prerna_inspection.Fragment.FirstQuestionFragment;
import com.quanetro.prerna_inspection.Fragment.QuestionEightFragment;
import com.quanetro.prerna_inspection.Fragment.QuestionElevenFragment;
import com.quanetro.prerna_inspection.Fragment.QuestionFiveFragment;
import com.quanetro.prerna_inspection.Fragment.QuestionFourFragment;
import com.quanetro.prerna_inspection.Fragment.QuestionNineFragment;
import com.quanetro.prerna_inspection.Fragment.QuestionSevenFragment;
import com.quanetro.prerna_inspection.Fragment.QuestionSixFragment;
import com.quanetro.prerna_inspection.Fragment.QuestionTenFragment;
import com.quanetro.prerna_inspection.Fragment.QuestionTewelFragment;
import com.quanetro.prerna_inspection.Fragment.SecoundQuestionFragment;
import com.quanetro.prerna_inspection.Fragment.ThirdFragment;

public class SavingQuestinardata extends AppCompatActivity {
    Button btnfornextpage,btnforpriview;
    LinearLayout llforinflat;
    /**
     * Holds the fragment most recently put into the container. It is overwritten on every page
     * change and not read anywhere else in this class.
     */
    private Fragment mFragment;
    /**
     * Index of the page on screen while it is within 0 to 11. Next can push it past 11, and the
     * Previous handler has branches for those values.
     */
    int count=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saving_questinardata);
        findViewByIds();
        // Page 0 is placed at creation so the container is never empty. A recreated activity is a
        // new instance, so count starts again at 0 and page 0 is shown again.
        mFragment = new FirstQuestionFragment();
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in llforinflat before adding the new one, so only
        // one page is attached there at a time.
        mFragmentTransaction.replace(R.id.llforinflat, mFragment);
        // Previous uses the same transition, so going back animates the same way as going forward.
        mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        mFragmentTransaction.commit();
        btnfornextpage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // count is raised before the checks, so the first press gives 1 and shows page 1
                // (SecoundQuestionFragment).
                count++;
                if (count==1){
                    mFragment = new SecoundQuestionFragment();
                    FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.llforinflat, mFragment);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    // Every branch repeats the same four steps with a different fragment class. To
                    // add or reorder a page, change both this handler and the Previous one so each
                    // index still maps to the same class in both.
                    mFragmentTransaction.commit();
                } else if (count==2){
                    mFragment = new ThirdFragment();
                    FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.llforinflat, mFragment);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentTransaction.commit();
                }else if (count==3){
                    mFragment = new QuestionFourFragment();
                    FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.llforinflat, mFragment);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentTransaction.commit();
                } else if(count==4){
                    mFragment = new QuestionFiveFragment();
                    FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.llforinflat, mFragment);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentTransaction.commit();
                }  else if(count==5){
                    mFragment = new QuestionSixFragment();
                    FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.llforinflat, mFragment);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentTransaction.commit();
                }  else if(count==6){
                    mFragment = new QuestionSevenFragment();
                    FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.llforinflat, mFragment);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentTransaction.commit();
                }  else if(count==7){
                    mFragment = new QuestionEightFragment();
                    FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.llforinflat, mFragment);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentTransaction.commit();
                }  else if(count==8){
                    mFragment = new QuestionNineFragment();
                    FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.llforinflat, mFragment);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentTransaction.commit();
                }  else if(count==9){
                    mFragment = new QuestionTenFragment();
                    FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.llforinflat, mFragment);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentTransaction.commit();
                }  else if(count==10){
                    mFragment = new QuestionElevenFragment();
                    FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.llforinflat, mFragment);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentTransaction.commit();
                }  else if(count==11){
                    mFragment = new QuestionTewelFragment();
                    FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.llforinflat, mFragment);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentTransaction.commit();
                }
            }
        });
        // Lowers count first, then shows the page for the new value, using the same index-to-class
        // mapping as Next for 0 to 11.
        btnforpriview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count= count-1;
                // Going below 0 starts the checkbox screen as a new activity while this one stays
                // on the stack. count is put back to 0, so the first page stays shown and a later
                // Next press moves to index 1.
                if (count<0){
                    count=0;
                    startActivity(new Intent(SavingQuestinardata.this, QuestionForPSandUPS.class));
                    return;
                }
                // Reached when going back from page 1. A new FirstQuestionFragment is created with
                // no arguments, so nothing from the earlier visit is handed to it.
                if (count==0){
                    mFragment = new FirstQuestionFragment();
                    FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.llforinflat, mFragment);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentTransaction.commit();
                } else if (count==1){
                    mFragment = new SecoundQuestionFragment();
                    FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.llforinflat, mFragment);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentTransaction.commit();
                } else if (count==2){
                    mFragment = new ThirdFragment();
                    FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.llforinflat, mFragment);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentTransaction.commit();
                }else if (count==3){
                    mFragment = new QuestionFourFragment();
                    FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.llforinflat, mFragment);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentTransaction.commit();
                } else if(count==4){
                    mFragment = new QuestionFiveFragment();
                    FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.llforinflat, mFragment);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentTransaction.commit();
                }  else if(count==5){
                    mFragment = new QuestionSixFragment();
                    FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.llforinflat, mFragment);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentTransaction.commit();
                }  else if(count==6){
                    mFragment = new QuestionSevenFragment();
                    FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.llforinflat, mFragment);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentTransaction.commit();
                }  else if(count==7){
                    mFragment = new QuestionEightFragment();
                    FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.llforinflat, mFragment);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentTransaction.commit();
                }  else if(count==8){
                    mFragment = new QuestionNineFragment();
                    FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.llforinflat, mFragment);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentTransaction.commit();
                }  else if(count==9){
                    mFragment = new QuestionTenFragment();
                    FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.llforinflat, mFragment);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentTransaction.commit();
                }  else if(count==10){
                    mFragment = new QuestionElevenFragment();
                    FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.llforinflat, mFragment);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentTransaction.commit();
                }  else if(count==11){
                    mFragment = new QuestionTewelFragment();
                    FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.llforinflat, mFragment);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentTransaction.commit();
                } else if (count>11){
                    count=10;
                    mFragment = new QuestionElevenFragment();
                    FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.llforinflat, mFragment);
                    mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    mFragmentTransaction.commit();
                }
            }
        });
    }
    /**
     * Must run before onCreate sets the listeners, because both buttons are null until they are
     * found here.
     */
    public void findViewByIds() {
        llforinflat = findViewById(R.id.llforinflat);
        btnfornextpage=findViewById(R.id.btnfornextpage);
        btnforpriview=findViewById(R.id.btnforpriview);
    }
}
