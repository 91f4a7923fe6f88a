package com.quanetro.prerna_inspection.Entity;

/**
 * One co-curricular activity type of tbl_Carriculum_Activity: its server id and its English and
 * Hindi names. DataSources reads and writes it; ImageShowActivity fills its activity spinner from
 * it. Each field is named after its column.
 */
public class ActivityForCarriculumActivity {

    private String Activity_ID;
    private String Activity_Name;
    private String Activity_HName;

    public String getActivity_ID() {
        return Activity_ID;
    }

    public void setActivity_ID(String activity_ID) {
        Activity_ID = activity_ID;
    }

    public String getActivity_Name() {
        return Activity_Name;
    }

    public void setActivity_Name(String activity_Name) {
        Activity_Name = activity_Name;
    }

    public String getActivity_HName() {
        return Activity_HName;
    }

    public void setActivity_HName(String activity_HName) {
        Activity_HName = activity_HName;
    }
}
