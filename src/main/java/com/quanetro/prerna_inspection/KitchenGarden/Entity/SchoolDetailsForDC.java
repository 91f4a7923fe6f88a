/*
 * Carries one school's listing details and the month and year of its entry, read from server JSON
 * and shown by the school list adapter. Both static helpers build a new Gson and map JSON keys
 * onto the public fields by exact name. getListFromServerJson reads an array and
 * getobjFromServerJson reads a single object. Being Serializable lets the adapter pass an instance
 * to the next screen as the "SchoolObj" Intent extra.
 */
package com.quanetro.prerna_inspection.KitchenGarden.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class SchoolDetailsForDC implements Serializable
{

    public String getDC_Month() {return DC_Month;    }
    public void setDC_Month(String DC_Month) {    this.DC_Month = DC_Month;    }

    public String getDC_Year() { return DC_Year;    }
    public void setDC_Year(String DC_Year) {  this.DC_Year = DC_Year;   }

    /**
     * The adapter turns DC_Month into a month name only for the exact texts "1" to "12", and a
     * null DC_Month makes that lookup throw. DC_Year is shown as stored.
     */
    public String DC_Month;
    public String DC_Year;

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    public String IsSync;
    public String getNameOfDistrict() {
        return NameOfDistrict;
    }

    public void setNameOfDistrict(String nameOfDistrict) {
        NameOfDistrict = nameOfDistrict;
    }

    public String NameOfDistrict;

    public void setOrder(String order) {
        Order = order;
    }

    public void setNameofSchool(String nameofSchool) {
        NameofSchool = nameofSchool;
    }

    public void setBlockName(String blockName) {
        BlockName = blockName;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public void setDiseCode(String diseCode) {
        DiseCode = diseCode;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public String Order;
    public String getOrder() {   return Order;    }
    public String NameofSchool;
    public String getNameofSchool()  {   return NameofSchool;   }
    public String BlockName;
    public String getBlockName() {  return BlockName;  }
    public String Category;
    public String getCategory() {  return Category;}
    public String DiseCode;
    public String getDiseCode() { return DiseCode;   }
    public String SchoolCode;
    public String getSchoolCode() {    return SchoolCode;  }

    /**
     * Returns null for null or empty input and throws JsonSyntaxException for malformed JSON. Keys
     * missing from the JSON leave fields null, which the adapter shows as empty text.
     */
    public static List<SchoolDetailsForDC> getListFromServerJson(String jsonData) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<SchoolDetailsForDC>>() {
        }.getType();
        List<SchoolDetailsForDC> lst = gson.fromJson(jsonData, type);
        return lst;
    }
    /**
     * The TypeToken here works the same as passing SchoolDetailsForDC.class, since the type has no
     * generic parameters.
     */
    public static SchoolDetailsForDC getobjFromServerJson(String jsonData) {
        Gson gson = new Gson();
        Type type = new TypeToken<SchoolDetailsForDC>() {
        }.getType();
        SchoolDetailsForDC lst = gson.fromJson(jsonData, type);
        return lst;
    }
}
