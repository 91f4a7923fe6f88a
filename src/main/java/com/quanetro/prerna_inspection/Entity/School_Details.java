/*
 * Carries a school's master record and moves it between Android components through Parcel and to
 * and from the server through Gson JSON. The record covers identity, codes, address, contact
 * details, ownership and class-range ids, status and audit fields. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them. Any field added, removed or reordered
 * must therefore change both together, or later values land in the wrong fields. The JSON helpers
 * depend only on field names, not on that order.
 */
package com.quanetro.prerna_inspection.Entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Has no no-argument constructor. Gson therefore allocates instances without running either
 * constructor, and each field gets only what the JSON supplies or its default.
 */
public class School_Details implements Parcelable {

    /**
     * Seven fields are ints: School_Id, SchoolOwnershipType_ID, school_from, school_to,
     * School_ClassTypeId, School_Addedby and School_UpdatedBy. Each goes through writeInt and
     * readInt, and the other fifteen go through writeString and readString.
     */
    private int School_Id;
    private String School_Name;
    private String School_Type;
    private String School_Code;
    private String SchoolAddress_Line1;
    private String SchoolAddress_Line2;
    private String School_Pincode;
    private String School_website;
    private String School_EmailId;
    private String SchoolIsInUrbanAreaOrVillage;
    private int SchoolOwnershipType_ID;
    /**
     * school_from and school_to start with a lowercase letter, so their JSON keys are
     * "school_from" and "school_to", unlike the capitalised keys of the neighbouring fields.
     */
    private int school_from;
    private int school_to;
    private int School_ClassTypeId;
    private String source;
    private String School_Comments;
    private String School_Currentstatus;
    private int School_Addedby;
    private String School_AddedOn;
    private String School_Code_Old;
    private String School_EffectiveTill;
    private int School_UpdatedBy;

    /**
     * Assigns all 22 fields in declaration order without validation. Arguments map by position
     * only, so swapping two adjacent String or int arguments still compiles and silently stores
     * values in the wrong fields.
     */
    public School_Details(int school_Id, String school_Name, String school_Type, String school_Code, String schoolAddress_Line1, String schoolAddress_Line2, String school_Pincode, String school_website, String school_EmailId, String schoolIsInUrbanAreaOrVillage, int schoolOwnershipType_ID, int school_from, int school_to, int school_ClassTypeId, String source, String school_Comments, String school_Currentstatus, int school_Addedby, String school_AddedOn, String school_Code_Old, String school_EffectiveTill, int school_UpdatedBy) {
        School_Id = school_Id;
        School_Name = school_Name;
        School_Type = school_Type;
        School_Code = school_Code;
        SchoolAddress_Line1 = schoolAddress_Line1;
        SchoolAddress_Line2 = schoolAddress_Line2;
        School_Pincode = school_Pincode;
        School_website = school_website;
        School_EmailId = school_EmailId;
        SchoolIsInUrbanAreaOrVillage = schoolIsInUrbanAreaOrVillage;
        SchoolOwnershipType_ID = schoolOwnershipType_ID;
        this.school_from = school_from;
        this.school_to = school_to;
        School_ClassTypeId = school_ClassTypeId;
        this.source = source;
        School_Comments = school_Comments;
        School_Currentstatus = school_Currentstatus;
        School_Addedby = school_Addedby;
        School_AddedOn = school_AddedOn;
        School_Code_Old = school_Code_Old;
        School_EffectiveTill = school_EffectiveTill;
        School_UpdatedBy = school_UpdatedBy;
    }

    /**
     * Parcel carries no field names, so position alone decides where each value lands. For
     * example, School_Name must be the first string read after the leading int School_Id. A string
     * written as null by writeString comes back as null from readString.
     */
    public School_Details(Parcel in) {
        School_Id = in.readInt();
        School_Name = in.readString();
        School_Type = in.readString();
        School_Code = in.readString();
        SchoolAddress_Line1 = in.readString();
        SchoolAddress_Line2 = in.readString();
        School_Pincode = in.readString();
        School_website = in.readString();
        School_EmailId = in.readString();
        SchoolIsInUrbanAreaOrVillage = in.readString();
        SchoolOwnershipType_ID = in.readInt();
        school_from = in.readInt();
        school_to = in.readInt();
        School_ClassTypeId = in.readInt();
        source = in.readString();
        School_Comments = in.readString();
        School_Currentstatus = in.readString();
        School_Addedby = in.readInt();
        School_AddedOn = in.readString();
        School_Code_Old = in.readString();
        School_EffectiveTill = in.readString();
        School_UpdatedBy = in.readInt();
    }

    /**
     * Android finds this static field by the name CREATOR when rebuilding instances from a Parcel.
     * Both createFromParcel overloads delegate to the Parcel constructor and ignore the class
     * loader, since every field is an int or a String.
     */
    public static final Creator<School_Details> CREATOR = new ClassLoaderCreator<School_Details>() {
        @Override
        public School_Details createFromParcel(Parcel in) {
            return new School_Details(in);
        }

        @Override
        public School_Details[] newArray(int size) {
            // Returns an array of the requested size holding nulls, which the Parcel framework
            // fills with instances built by createFromParcel.
            return new School_Details[size];
        }

        @Override
        public School_Details createFromParcel(Parcel in, ClassLoader loader) {
            return new School_Details(in);
        }
    };

    /**
     * Unlike the School version, this helper is public. A plain Gson instance leaves null string
     * fields out of the output, but it always writes the int fields, with 0 where they were never
     * set.
     */
    public static String createJsonFromObject(School_Details object)
    {
        return new Gson().toJson(object, new TypeToken<School_Details>(){}.getType());
    }

    /**
     * The input must be a JSON array, and the TypeToken keeps List<School_Details> so each element
     * is built as a School_Details. A non-integer number under an int key such as "School_Id"
     * makes Gson throw JsonSyntaxException.
     */
    public static List<School_Details> getListFromServerJson(String json)
    {
        return new Gson().fromJson(json, new TypeToken<List<School_Details>>(){}.getType());
    }

    public int getSchool_Id() {
        return School_Id;
    }

    public void setSchool_Id(int school_Id) {
        School_Id = school_Id;
    }

    public String getSchool_Name() {
        return School_Name;
    }

    public void setSchool_Name(String school_Name) {
        School_Name = school_Name;
    }

    public String getSchool_Type() {
        return School_Type;
    }

    public void setSchool_Type(String school_Type) {
        School_Type = school_Type;
    }

    public String getSchool_Code() {
        return School_Code;
    }

    public void setSchool_Code(String school_Code) {
        School_Code = school_Code;
    }

    public String getSchoolAddress_Line1() {
        return SchoolAddress_Line1;
    }

    public void setSchoolAddress_Line1(String schoolAddress_Line1) {
        SchoolAddress_Line1 = schoolAddress_Line1;
    }

    public String getSchoolAddress_Line2() {
        return SchoolAddress_Line2;
    }

    public void setSchoolAddress_Line2(String schoolAddress_Line2) {
        SchoolAddress_Line2 = schoolAddress_Line2;
    }

    public String getSchool_Pincode() {
        return School_Pincode;
    }

    public void setSchool_Pincode(String school_Pincode) {
        School_Pincode = school_Pincode;
    }

    public String getSchool_website() {
        return School_website;
    }

    public void setSchool_website(String school_website) {
        School_website = school_website;
    }

    public String getSchool_EmailId() {
        return School_EmailId;
    }

    public void setSchool_EmailId(String school_EmailId) {
        School_EmailId = school_EmailId;
    }

    public String getSchoolIsInUrbanAreaOrVillage() {
        return SchoolIsInUrbanAreaOrVillage;
    }

    public void setSchoolIsInUrbanAreaOrVillage(String schoolIsInUrbanAreaOrVillage) {
        SchoolIsInUrbanAreaOrVillage = schoolIsInUrbanAreaOrVillage;
    }

    public int getSchoolOwnershipType_ID() {
        return SchoolOwnershipType_ID;
    }

    public void setSchoolOwnershipType_ID(int schoolOwnershipType_ID) {
        SchoolOwnershipType_ID = schoolOwnershipType_ID;
    }

    public int getSchool_from() {
        return school_from;
    }

    public void setSchool_from(int school_from) {
        this.school_from = school_from;
    }

    public int getSchool_to() {
        return school_to;
    }

    public void setSchool_to(int school_to) {
        this.school_to = school_to;
    }

    public int getSchool_ClassTypeId() {
        return School_ClassTypeId;
    }

    public void setSchool_ClassTypeId(int school_ClassTypeId) {
        School_ClassTypeId = school_ClassTypeId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSchool_Comments() {
        return School_Comments;
    }

    public void setSchool_Comments(String school_Comments) {
        School_Comments = school_Comments;
    }

    public String getSchool_Currentstatus() {
        return School_Currentstatus;
    }

    public void setSchool_Currentstatus(String school_Currentstatus) {
        School_Currentstatus = school_Currentstatus;
    }

    public int getSchool_Addedby() {
        return School_Addedby;
    }

    public void setSchool_Addedby(int school_Addedby) {
        School_Addedby = school_Addedby;
    }

    public String getSchool_AddedOn() {
        return School_AddedOn;
    }

    public void setSchool_AddedOn(String school_AddedOn) {
        School_AddedOn = school_AddedOn;
    }

    public String getSchool_Code_Old() {
        return School_Code_Old;
    }

    public void setSchool_Code_Old(String school_Code_Old) {
        School_Code_Old = school_Code_Old;
    }

    public String getSchool_EffectiveTill() {
        return School_EffectiveTill;
    }

    public void setSchool_EffectiveTill(String school_EffectiveTill) {
        School_EffectiveTill = school_EffectiveTill;
    }

    public int getSchool_UpdatedBy() {
        return School_UpdatedBy;
    }

    public void setSchool_UpdatedBy(int school_UpdatedBy) {
        School_UpdatedBy = school_UpdatedBy;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors, which matches writeToParcel
        // writing only ints and strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(School_Id);
        dest.writeString(School_Name);
        dest.writeString(School_Type);
        dest.writeString(School_Code);
        dest.writeString(SchoolAddress_Line1);
        dest.writeString(SchoolAddress_Line2);
        dest.writeString(School_Pincode);
        dest.writeString(School_website);
        dest.writeString(School_EmailId);
        dest.writeString(SchoolIsInUrbanAreaOrVillage);
        dest.writeInt(SchoolOwnershipType_ID);
        dest.writeInt(school_from);
        dest.writeInt(school_to);
        dest.writeInt(School_ClassTypeId);
        dest.writeString(source);
        dest.writeString(School_Comments);
        dest.writeString(School_Currentstatus);
        dest.writeInt(School_Addedby);
        dest.writeString(School_AddedOn);
        dest.writeString(School_Code_Old);
        dest.writeString(School_EffectiveTill);
        dest.writeInt(School_UpdatedBy);
    }
}
