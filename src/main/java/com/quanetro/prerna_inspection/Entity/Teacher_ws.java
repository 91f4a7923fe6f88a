package com.quanetro.prerna_inspection.Entity;

/**
 * One teacher from the "Lst_Teacher_ws" array of the login reply, stored in
 * tbl_Teacher_WS_Details. Gson fills the fields by their names; DataSources uses the constructor.
 */
public class Teacher_ws {

    private String TeacherId;
    private String TeacherName;
    private String TeacherPhone;
    private String TeacherDesignation;

    public Teacher_ws(String teacherId, String teacherName, String teacherPhone, String teacherDesignation) {
        TeacherId = teacherId;
        TeacherName = teacherName;
        TeacherPhone = teacherPhone;
        TeacherDesignation = teacherDesignation;
    }

    public String getTeacherId() {
        return TeacherId;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public String getTeacherPhone() {
        return TeacherPhone;
    }

    public String getTeacherDesignation() {
        return TeacherDesignation;
    }
}
