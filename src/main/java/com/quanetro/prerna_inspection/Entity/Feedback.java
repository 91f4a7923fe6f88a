package com.quanetro.prerna_inspection.Entity;

import com.google.gson.Gson;

import java.util.List;

/**
 * A feedback with its photos, written on FeedbackActivity. SyncingThreadForProfile uploads the
 * photos, posts the feedback as JSON (mode=SaveFeedback) and reads the reply back into one, whose
 * Resultstring is "Success" when the server saved it. Gson uses the field names as keys. No table
 * stores it.
 */
public class Feedback {

    private String Person_Id;
    private String Feedback;
    private String FeedbackDate;
    private List<FeedbackPhoto> LstFeedbackPhoto;
    private String Resultstring;
    private String IsFileSynced;

    public static String createJsonOFProfile(Feedback feedback) {
        Gson gson = new Gson();
        String json = gson.toJson(feedback, Feedback.class);
        return json;
    }

    /**
     * Parses the JSON object of the SaveFeedback reply. Gson returns null for empty input.
     */
    public static Feedback createlstFromJson(String serverResponseStr) {
        Gson gson = new Gson();
        Feedback feedback = gson.fromJson(serverResponseStr, Feedback.class);
        return feedback;
    }

    public void setPerson_Id(String person_Id) {
        Person_Id = person_Id;
    }

    public void setFeedback(String feedback) {
        Feedback = feedback;
    }

    public void setFeedbackDate(String feedbackDate) {
        FeedbackDate = feedbackDate;
    }

    public List<FeedbackPhoto> getLstFeedbackPhoto() {
        return LstFeedbackPhoto;
    }

    public void setLstFeedbackPhoto(List<FeedbackPhoto> lstFeedbackPhoto) {
        LstFeedbackPhoto = lstFeedbackPhoto;
    }

    public String getResultstring() {
        return Resultstring;
    }

    public void setIsFileSynced(String isFileSynced) {
        IsFileSynced = isFileSynced;
    }
}
