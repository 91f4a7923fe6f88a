package com.quanetro.prerna_inspection.Registration_OTP_Login_Class.Entity;

/**
 * The logged-in person as DataSources.select_P02_Person reads it from tbl_P02_Person: the local
 * row id (commonID) as Person_Id, the first name and the designation shown on the screens.
 */
public class P02_Person {

    private String Person_Id;
    private String Person_FirstName;
    private String Person_DesignationName;

    public void setPerson_Id(String person_Id) {
        Person_Id = person_Id;
    }

    public String getPerson_FirstName() {
        return Person_FirstName;
    }

    public void setPerson_FirstName(String person_FirstName) {
        Person_FirstName = person_FirstName;
    }

    public String getPerson_DesignationName() {
        return Person_DesignationName;
    }

    public void setPerson_DesignationName(String person_DesignationName) {
        Person_DesignationName = person_DesignationName;
    }
}
