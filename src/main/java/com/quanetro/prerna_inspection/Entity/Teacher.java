/*
 * Holds one teacher row as a fixed set of values: the constructor assigns all nine fields, and no
 * setters exist to change them afterwards. The getters return the strings exactly as given, null
 * included. Common_Id is stored but has no getter, so outside this class a teacher is known only
 * by its other values.
 */
package com.quanetro.prerna_inspection.Entity;

/**
 * One teacher of a school, a row of tbl_Teacher_Details. The constructor takes the values in the
 * table's column order, starting with the Common_Id key.
 */
public class Teacher {

    private int Common_Id;
    private String teacherID;
    private String teacherName_E;
    private String teacherName_H;
    private String schoolCode;
    private String schoolId;
    private String teacherMobile;
    private String teacherDesignation;
    private String attendanceReason;

    /**
     * Arguments are positional and mostly Strings, so swapping two of them, such as schoolCode and
     * schoolId, compiles without error and stores each in the wrong field.
     */
    public Teacher(int common_Id, String teacherID, String teacherName_E, String teacherName_H, String schoolCode, String schoolId, String teacherMobile, String teacherDesignation, String attendanceReason) {
        Common_Id = common_Id;
        this.teacherID = teacherID;
        this.teacherName_E = teacherName_E;
        this.teacherName_H = teacherName_H;
        this.schoolCode = schoolCode;
        this.schoolId = schoolId;
        this.teacherMobile = teacherMobile;
        this.teacherDesignation = teacherDesignation;
        this.attendanceReason = attendanceReason;
    }

    public String getTeacherID() {
        return teacherID;
    }

    public String getTeacherName_E() {
        return teacherName_E;
    }

    public String getTeacherName_H() {
        return teacherName_H;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getTeacherMobile() {
        return teacherMobile;
    }

    public String getTeacherDesignation() {
        return teacherDesignation;
    }

    public String getAttendanceReason() {
        return attendanceReason;
    }
}
