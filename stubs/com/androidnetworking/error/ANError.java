// Stand-in for Fast Android Networking (not served here): a failed request, with the HTTP code and
// body of an error answer (code 0 when no answer came).
package com.androidnetworking.error;

public class ANError extends Exception {
    private int errorCode;
    private String errorBody;
    private String errorDetail;

    public ANError(Throwable cause) {
        super(cause);
        errorDetail = "connectionError";
    }

    public ANError(int errorCode, String errorBody) {
        super("HTTP " + errorCode);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        errorDetail = "responseFromServerError";
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
