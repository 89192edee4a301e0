/*
 * Holds the context the presenter uses to read the stored user id and token.
 */
package user.data;

import android.content.Context;

//
// 用户数据仓库
//
public final class DataRepository implements DataSource {
    public final Context context;

    public DataRepository(Context context) {
        this.context = context;
    }
}
