// Small stand-in for the CC component bus library, written for this project (the real one is not served here).
package com.billy.cc.core.component;

import java.util.HashMap;
import java.util.Map;

/**
 * This stub keeps no result code, unlike CC's CCResult, whose error results carry a numeric code.
 */
public class CCResult {
    private final boolean success;
    private final Map<String, Object> data = new HashMap<>();
    private String errorMessage;

    CCResult(boolean success) {
        this.success = success;
    }

    public static CCResult success() { return new CCResult(true); }
    public static CCResult success(String key, Object value) { return success().addData(key, value); }
    public static CCResult error(String message) {
        CCResult result = new CCResult(false);
        result.errorMessage = message;
        return result;
    }

    public CCResult addData(String key, Object value) {
        data.put(key, value);
        return this;
    }

    public boolean isSuccess() { return success; }
    public String getErrorMessage() { return errorMessage; }
    @SuppressWarnings("unchecked")
    public <T> T getDataItem(String key) { return (T) data.get(key); }
}
