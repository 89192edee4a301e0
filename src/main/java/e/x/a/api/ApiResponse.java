/*
 * Gson body shape with a numeric code, a nested error object, and a payload read from either a
 * "data" or a "result" key.
 */
package e.x.a.api;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<E> {
    @SerializedName("code")
    public int code;

    @SerializedName("error")
    public e.x.a.api.ErrorResponse error;

    @SerializedName(value = "data", alternate = {"result"})
    public E data;
}
