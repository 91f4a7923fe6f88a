package com.quanetro.prerna_inspection.utility;

import android.content.Context;
import android.widget.Toast;

import com.quanetro.prerna_inspection.R;

/**
 * Turns a non-200 HTTP status into the text CallWebApi returns in place of a body, and shows a
 * readable message for a failed server call. Every text starts with "ResponseError/", which the
 * callers test for; 401 carries "Unauthorized from server", which starts ThreadToUpdateToken.
 */
public class ResponseStatusCode {

    private static final String RESPONSE_ERROR = "ResponseError/";

    public static String getResponsefromstatuscode(int statusCode) {
        switch (statusCode) {
            case 400:
                return RESPONSE_ERROR + "400 Server not found";
            case 401:
                return RESPONSE_ERROR + "Unauthorized from server";
            case 403:
                return RESPONSE_ERROR + "Access denied by server";
            case 404:
                return RESPONSE_ERROR + "Requested url not valid";
            case 408:
            case 504:
                return RESPONSE_ERROR + "Request timed out";
            case 500:
                return RESPONSE_ERROR + "Internal server error";
            case 502:
            case 503:
                return RESPONSE_ERROR + "Server not available";
            default:
                return RESPONSE_ERROR + statusCode + " Server error";
        }
    }

    /**
     * Shows a toast for a failed call. response is the value the thread got back (the text from
     * getResponsefromstatuscode, an exception message, "[]" or null); isServerConnectionFailed
     * tells that the request did not reach the server.
     */
    public static void showResponseError(Context context, Object response, boolean isServerConnectionFailed) {
        String message;
        String text = response == null ? "" : response.toString().trim();
        if (!AndroidUtils.checkYourMobileDataConnection(context) || text.contains("No Internet Connectivity")) {
            message = context.getResources().getString(R.string.no_internet_connectivity);
        } else if (text.equalsIgnoreCase("[]")) {
            message = context.getResources().getString(R.string.nodatafound);
        } else if (text.contains("Unauthorized from server")) {
            message = "Session expired, please try again";
        } else if (text.contains("timed out")) {
            message = "Server is not responding, please try again";
        } else if (text.startsWith(RESPONSE_ERROR)) {
            message = text.substring(RESPONSE_ERROR.length());
        } else if (text.contains("Server not found")) {
            message = text;
        } else if (isServerConnectionFailed) {
            message = "Unable to connect to server";
        } else {
            message = context.getResources().getString(R.string.some_error_occured);
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
