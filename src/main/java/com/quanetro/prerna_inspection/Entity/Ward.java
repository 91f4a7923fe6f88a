package com.quanetro.prerna_inspection.Entity;

/**
 * One ward of a town, a row of tbl_Ward (WardName, WardId). DataSources also fills it from the
 * WardCode column of tbl_all_School.
 */
public class Ward {

    private String WardName;
    private String WardId;

    public String getWardName() {
        return WardName;
    }

    public void setWardName(String wardName) {
        WardName = wardName;
    }

    public String getWardId() {
        return WardId;
    }

    public void setWardId(String wardId) {
        WardId = wardId;
    }

    /**
     * WardID and WardId are one column name to SQLite, so both getters give the same value.
     */
    public String getWardID() {
        return WardId;
    }
}
