/*
 * Unit of result delivery that ResultDispatcher runs with execute, either inline or on the main
 * thread.
 */
package app.fetch;

import androidx.annotation.NonNull;

public interface DataRequest<Z> {
    void execute();

    int getDataSource();

    /**
     * 获取请求数据的类型
     */
    @NonNull
    Class<Z> getDataClass();

    /**
     * 获取资源数据
     */
    @NonNull
    Z get();
}
