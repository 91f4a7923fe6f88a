/*
 * Holds one error-log row as plain private fields that its setters fill. ErrorLogID is the only
 * field with a getter; the others leave the object only through Gson, which reads private fields
 * directly and needs no getters.
 */
package com.quanetro.prerna_inspection.ExceptionHandling;

/**
 * One recorded error, a row of tbl_EL03_ErrorLog with one field per column. ExceptionSync sends
 * the rows not yet sent as a JSON array of these; Gson uses the field names as keys.
 */
public class EL03_ErrorLog {

    /**
     * Local key of the row. It is the one value read back in code: once the server answers
     * Success, ExceptionSync passes String.valueOf of it to updateErrorLogIsSyncked to mark that
     * row sent.
     */
    private int ErrorLogID;
    /**
     * Like every String field here, it reaches the server only as a JSON key that Gson takes from
     * the field name, so renaming a field changes the JSON that is sent.
     */
    private String ErrorLogServerID;
    private String EL01_ApplicationId;
    private String ErrorOccursDateTime;
    private String UserID;
    private String UserName;
    private String OrgID;
    private String MethodName;
    private String ErrorDescription;
    private String StackTraceDesc;
    private String BrowserVersion;
    private String ControllerName;
    private String PhysicalPath;
    private String Device_Id;
    private String ErrorLog_IsSyncked;
    private String ErrorLog_SynckeDate;

    public int getErrorLogID() {
        return ErrorLogID;
    }

    public void setErrorLogID(int errorLogID) {
        ErrorLogID = errorLogID;
    }

    public void setErrorLogServerID(String errorLogServerID) {
        ErrorLogServerID = errorLogServerID;
    }

    public void setEL01_ApplicationId(String eL01_ApplicationId) {
        EL01_ApplicationId = eL01_ApplicationId;
    }

    public void setErrorOccursDateTime(String errorOccursDateTime) {
        ErrorOccursDateTime = errorOccursDateTime;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setOrgID(String orgID) {
        OrgID = orgID;
    }

    public void setMethodName(String methodName) {
        MethodName = methodName;
    }

    public void setErrorDescription(String errorDescription) {
        ErrorDescription = errorDescription;
    }

    public void setStackTraceDesc(String stackTraceDesc) {
        StackTraceDesc = stackTraceDesc;
    }

    public void setBrowserVersion(String browserVersion) {
        BrowserVersion = browserVersion;
    }

    public void setControllerName(String controllerName) {
        ControllerName = controllerName;
    }

    public void setPhysicalPath(String physicalPath) {
        PhysicalPath = physicalPath;
    }

    public void setDevice_Id(String device_Id) {
        Device_Id = device_Id;
    }

    public void setErrorLog_IsSyncked(String errorLog_IsSyncked) {
        ErrorLog_IsSyncked = errorLog_IsSyncked;
    }

    public void setErrorLog_SynckeDate(String errorLog_SynckeDate) {
        ErrorLog_SynckeDate = errorLog_SynckeDate;
    }
}
