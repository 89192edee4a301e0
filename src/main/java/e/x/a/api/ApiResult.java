/*
 * Gson body shape read through getters by DisposableCallback, which treats code 0 as success and
 * hands message to onFailure otherwise.
 */
package e.x.a.api;

import com.google.gson.annotations.SerializedName;

/**
 * 用于封装接口返回结果,包含状态码、提示信息和{@link #data}字段.
 *
 * @param <E> 实体类型
 */
public class ApiResult<E> {

    @SerializedName(value = "code")
    public int code;

    @SerializedName(value = "message")
    public String message;

    /**
     * A body that names its payload "result" fills this field just as "data" does.
     */
    @SerializedName(value = "data", alternate = "result")
    public E data;

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public E getData() {
        return this.data;
    }
}
