package net;

import com.daldavia.response.EntityBO;

/**
 * onSuccess declares its own T bounded by EntityBO, which shadows the interface's T, so the
 * interface parameter does not constrain it.
 */
public interface ActionCallbackListener<T> {

    /**
     * 当成功得到返回结果时被调用。
     *
     * @param response
     *            服务器返回的数据。
     */
    public <T extends EntityBO> void onSuccess(T response);

    /**
     * 当进行操作出现异常时被调用。
     *
     * @param errorEvent
     *            错误代码
     * @param message
     *            具体异常内容
     */
    public void onFailure(String errorEvent, String message);

    /**
     * 应用交互失败
     */

    public void onAppFailure(String errorMessage);
}
