/*
 * Gson target for error details, with the text taken from the "errormessage" key.
 */
package e.x.a.api;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {
    @SerializedName("errormessage")
    public String message;
}
