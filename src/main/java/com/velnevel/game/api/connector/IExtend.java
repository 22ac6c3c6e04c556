package com.velnevel.game.api.connector;

import android.app.Activity;

import com.velnevel.game.api.common.LHRole;

/**
 * 扩展接口連接器
 */
public interface IExtend {
    /**
     * 获得游戏币
     * @param activity
     * @param balance
     */
    void GainGameCoin(Activity activity, String balance);

    /**
     * 消耗游戏币
     * @param activity
     * @param balance
     */
    void ConsumeGameCoin(Activity activity, String balance);

    /**
     * 上传角色信息
     * @param activity
     * @param role
     */
    void submitRoleData(Activity activity, LHRole role);

    /**
     * 区分渠道服
     * @param activity
     * @return
     */
    String getSubChannelId(Activity activity);

    /**
     * 进入用户中心
     * @param activity
     */
    void enterUserCenter(Activity activity);

    /**
     * 进入论坛
     * @param activity
     */
    void enterBBS(Activity activity);

    /**
     * 实名注册
     * @param activity
     */
    void realNameRegister(final Activity activity,final IHandleCallback callback);

    /**
     * 是否有该功能
     * @param activity
     * @param function
     * @return
     */
    boolean HasFunction(Activity activity, String function);

    /**
     * 调用该功能
     * @param activity
     * @param function
     * @param config
     */
    void OpenFunction(Activity activity, String function, String config);
}
