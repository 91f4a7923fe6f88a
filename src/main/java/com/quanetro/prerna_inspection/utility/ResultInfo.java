package com.quanetro.prerna_inspection.utility;

import com.google.gson.Gson;

/**
 * Reply of the "where to upload" calls (mode=GetFileSizeAndUrl / GetUploadUrl): ResultString is
 * "sucess" when the server gives an address, and URL is the base address of the file server.
 */
public class ResultInfo {

    private String ResultString;
    private String URL;

    /**
     * Parses the JSON object of the reply; Gson fills the fields by their names.
     */
    public static ResultInfo getResultInfoObjectFromServerJson(String serverResponseStr) {
        Gson gson = new Gson();
        ResultInfo resultInfo = gson.fromJson(serverResponseStr, ResultInfo.class);
        return resultInfo;
    }

    public String getResultString() {
        return ResultString;
    }

    public String getURL() {
        return URL;
    }
}
