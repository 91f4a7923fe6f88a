package com.quanetro.prerna_inspection.Entity;

/**
 * One town of a district, a row of tbl_Town (Town_Name, Town_ID, District_ID). DataSources also
 * fills it from the TownName / TownCode columns of tbl_all_School.
 */
public class Town {

    private String Town_ID;
    private String Town_Name;
    private String District_ID;

    public String getTown_ID() {
        return Town_ID;
    }

    public void setTown_ID(String town_ID) {
        Town_ID = town_ID;
    }

    public String getTown_Name() {
        return Town_Name;
    }

    public void setTown_Name(String town_Name) {
        Town_Name = town_Name;
    }

    public String getDistrict_ID() {
        return District_ID;
    }

    public void setDistrict_ID(String district_ID) {
        District_ID = district_ID;
    }
}
