package app.model;

/**
 * 首页搜索结果数据
 */
public class SearchResult {

    /**
     * Has no body, so calling it changes nothing on the result.
     */
    public void reset() {
    }
}
