/*
 * Shows a list of SchoolDetailsForDC records as RecyclerView rows and opens a follow-up screen
 * when a row is tapped. The constructor fixes the list, the Context used to start activities and a
 * mode string. onBindViewHolder reads the school at each position, fills in the name, block,
 * category and code, and numbers the row. When the mode equals "Report" in any letter case, the
 * row also shows a month and year panel and taps open ReportOfQuestionActivity. Any other mode,
 * including null, hides that panel and opens QuestionForKitchenSurvey. In both cases the tapped
 * school is passed to the next screen as a Serializable extra under the key "SchoolObj".
 */
package com.quanetro.prerna_inspection.KitchenGarden.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanetro.prerna_inspection.KitchenGarden.Entity.SchoolDetailsForDC;
import com.quanetro.prerna_inspection.KitchenGarden.QuestionForKitchenSurvey;
import com.quanetro.prerna_inspection.KitchenGarden.ReportOfQuestionActivity;
import com.quanetro.prerna_inspection.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterForDCSchool  extends RecyclerView.Adapter<AdapterForDCSchool.MyViewHolder>
{
    /**
     * The empty list is only a starting value, because the only constructor replaces it with the
     * caller's list by reference. A null list passed there makes getItemCount throw.
     */
    List<SchoolDetailsForDC> lstSchool=new ArrayList<SchoolDetailsForDC>();
    Context context;
    /**
     * Mode string that onBindViewHolder and both click handlers compare case-insensitively with
     * "Report"; null selects the survey mode.
     */
    String ForWhat="";
    /**
     * Looks up the row's views once per inflated layout, so rebinding a recycled row only sets
     * text, visibility and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder
    {

        TextView tv_name;
        TextView tv_forBlock;
        TextView tv_SchoolType;
        TextView tv_UDISECodeofSchool;

        LinearLayout ll_rowmain;

        LinearLayout ll_for_report;
        TextView tv_see_report;
        TextView tv_Month;
        TextView tv_year;
        TextView tv_counting;

        public MyViewHolder(View view)
        {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_forBlock = (TextView) view.findViewById(R.id.tv_forBlock);
            tv_SchoolType = (TextView) view.findViewById(R.id.tv_SchoolType);
            tv_UDISECodeofSchool = (TextView) view.findViewById(R.id.tv_UDISECodeofSchool);

            ll_rowmain = (LinearLayout) view.findViewById(R.id.ll_rowmain);
            ll_for_report = (LinearLayout) view.findViewById(R.id.ll_for_report);
            tv_see_report = (TextView) view.findViewById(R.id.tv_see_report);
            tv_Month = (TextView) view.findViewById(R.id.tv_Month);
            tv_year = (TextView) view.findViewById(R.id.tv_year);
            tv_counting = (TextView) view.findViewById(R.id.tv_counting);

        }
    }
    public AdapterForDCSchool(Context context, List<SchoolDetailsForDC> lstSchool,String ForWhat)
    {
        this.context = context;
        this.lstSchool = lstSchool;
        this.ForWhat = ForWhat;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the inflated root its layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_for_dc_school, parent, false);

        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position)
    {

        if (lstSchool.get(position) != null)
        {
            // Row numbers are one-based: position 0 shows "(1)" and position 9 shows "(10)".
            holder.tv_counting.setText("("+(position+1)+")");
            // Each null field is written as an empty string rather than skipped, because a
            // recycled holder would otherwise keep showing the previous school's text.
            if(lstSchool.get(position).getNameofSchool() != null)
            {
                holder.tv_name.setText(lstSchool.get(position).getNameofSchool());
            }
            else
            {
                holder.tv_name.setText("");
            }
            if(lstSchool.get(position).getBlockName() != null)
            {
                holder.tv_forBlock.setText(lstSchool.get(position).getBlockName());
            }
            else
            {
                holder.tv_forBlock.setText("");
            }
            if(lstSchool.get(position).getCategory() != null)
            {
                holder.tv_SchoolType.setText(lstSchool.get(position).getCategory());
            }
            else
            {
                holder.tv_SchoolType.setText("");
            }
            if(lstSchool.get(position).getDiseCode() != null)
            {
                holder.tv_UDISECodeofSchool.setText(lstSchool.get(position).getDiseCode());
            }
            else
            {
                holder.tv_UDISECodeofSchool.setText("");
            }

        }

        // Report mode turns DC_Month into a name through getmonthNameByMonthId, so "4" is shown by
        // name, while DC_Year is shown as stored. Visibility is set in both branches, so the panel
        // is never left in a state from an earlier bind.
        if(ForWhat != null && ForWhat.equalsIgnoreCase("Report"))
        {
            holder.ll_for_report.setVisibility(View.VISIBLE);
            holder.tv_Month.setText(getmonthNameByMonthId(lstSchool.get(position).getDC_Month()));
            holder.tv_year.setText(lstSchool.get(position).getDC_Year());
        }
        else
        {
            holder.ll_for_report.setVisibility(View.GONE);
        }

        // Tapping anywhere on the row opens the screen chosen by the mode. The listener keeps this
        // bind's position and reads the school from the list only when the tap happens.
        holder.ll_rowmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

                if(ForWhat != null && ForWhat.equalsIgnoreCase("Report"))
                {
                    Intent intent = new Intent(context, ReportOfQuestionActivity.class);
                    intent.putExtra("SchoolObj", lstSchool.get(position));
                    context.startActivity(intent);
                }
                else
                {
                    Intent intent = new Intent(context, QuestionForKitchenSurvey.class);
                    intent.putExtra("SchoolObj", lstSchool.get(position));
                    context.startActivity(intent);
                }

            }
        });
        // The see-report link only acts in report mode. In survey mode its panel is hidden and
        // this handler does nothing.
        holder.tv_see_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

                if(ForWhat != null && ForWhat.equalsIgnoreCase("Report"))
                {
                    Intent intent = new Intent(context, ReportOfQuestionActivity.class);
                    intent.putExtra("SchoolObj", lstSchool.get(position));
                    context.startActivity(intent);
                }

            }
        });


    }
    @Override
    public int getItemCount() {
        // The row count follows the list given to the constructor.
        return lstSchool.size();
    }
    /**
     * Maps a month id held as text to a month name in Devanagari script, using exact string
     * equality. Only "1" through "12" give a name; anything else, such as "0", "13" or the
     * zero-padded "03", returns an empty string. A null id throws NullPointerException because
     * equals is called on it.
     */
    private String getmonthNameByMonthId(String Monthid)
    {
        String result="";
        if(Monthid.equals("1"))
        {
            result="जनवरी";
        }
        else if(Monthid.equals("2"))
        {
            result="फरवरी";
        }
        else if(Monthid.equals("3"))
        {
            result="मार्च";
        }
        else if(Monthid.equals("4"))
        {
            result="अप्रेल";
        }
        else if(Monthid.equals("5"))
        {
            result="मई";
        }
        else if(Monthid.equals("6"))
        {
            result="जून";
        }
        else if(Monthid.equals("7"))
        {
            result="जुलाई";
        }
        else if(Monthid.equals("8"))
        {
            result="अगस्त";
        }
        else if(Monthid.equals("9"))
        {
            result="सितम्बर";
        }
        else if(Monthid.equals("10"))
        {
            result="अक्टूबर";
        }
        else if(Monthid.equals("11"))
        {
            result="नवम्बर";
        }
        else if(Monthid.equals("12"))
        {
            result="दिसम्बर";
        }

        return result;
    }
}
