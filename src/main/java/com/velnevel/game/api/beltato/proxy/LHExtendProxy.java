/*
 * Maps the game's extension calls onto KPSuperSDK and BeltatoDkpManager. submitRoleData caches the
 * role in the User singleton and then uploads it. OpenFunction reads that cached role for
 * "Service", so a role must be submitted first. HasFunction reports true for exactly the three
 * names OpenFunction acts on, and the remaining methods do nothing.
 */
package com.velnevel.game.api.beltato.proxy;

import android.app.Activity;
import android.widget.Toast;

import com.velnevel.game.api.common.LHRole;
import com.velnevel.game.api.common.LHRoleDataType;
import com.velnevel.game.api.connector.IExtend;
import com.velnevel.game.api.connector.IHandleCallback;
import com.velnevel.game.api.beltato.base.User;
import com.velnevel.game.api.util.LogUtil;
import com.beltato.dkpplugin.ysdk.BeltatoDkpManager;
import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.model.UpLoadData;

/**
 * 扩展接口代理
 *
 */
public class LHExtendProxy implements IExtend {

    @Override
    public void GainGameCoin(Activity activity, String balance)
    {
    }

    @Override
    public void ConsumeGameCoin(Activity activity, String balance) {
    }
    @Override
    public void realNameRegister(Activity activity,IHandleCallback callback) {
        // 实名注册

    }

    @Override
    public void submitRoleData(Activity activity, LHRole role) {
        // The role is cached before any parsing, so it is kept even if a number below fails to
        // parse.
        User.getInstance().setLastRoleData(role);

        // Guild fields and power further down are always sent as empty strings and 0.
        UpLoadData upLoadData = new UpLoadData();
        //服务器ID
        upLoadData.setServerID(role.getZoneId());
        //服务器名称
        upLoadData.setServerName(role.getZoneName());
        //设置角色余额，如果没有则为0
        upLoadData.setGameRoleBalance(role.getBalance("0"));
        //设置VipLevel,如果没有则为0
        upLoadData.setVipLevel(role.getVipLevel("0"));
        //角色ID
        upLoadData.setRoleId(role.getRoledId());
        //角色名称
        upLoadData.setRoleName(role.getRoleName());
        //设置角色等级
        upLoadData.setRoleLevel(Integer.parseInt(role.getRoleLevel()));

        // Times are divided by 1000 and truncated, e.g. "1700000000999" becomes "1700000000"; as
        // with the level above, a non-numeric string throws NumberFormatException and nothing is
        // uploaded.
        long roleCTime = (Long.parseLong(role.getRoleCTime())/1000);
        upLoadData.setRoleCTime(roleCTime+"");
        long roleLevelMTime = (Long.parseLong(role.getRoleLevelMTime())/1000);
        upLoadData.setRoleLevelMTime(roleLevelMTime+"");

        // Logs the converted times rather than the raw strings, alongside the other uploaded
        // values.
        LogUtil.d("============submitRoleData=========");
        LogUtil.d("setServerID " + role.getZoneId());
        LogUtil.d("setServerName " + role.getZoneName());
        LogUtil.d("setGameRoleBalance " + role.getBalance("0"));
        LogUtil.d("setVipLevel " + role.getVipLevel("0"));
        LogUtil.d("setRoleId " + role.getRoledId());
        LogUtil.d("setRoleName " + role.getRoleName());
        LogUtil.d("setRoleLevel " + role.getRoleLevel());
        LogUtil.d("setRoleCTime " + roleCTime);
        LogUtil.d("setRoleLevelMTime " + roleLevelMTime);

        //角色帮派ID
        upLoadData.setGuildId("");
        //角色帮派名称
        upLoadData.setGuildName("");
        //角色帮派级别
        upLoadData.setGuildLevel("");
        //帮派会长名称
        upLoadData.setGuildLeader("");
        //设置玩家战力
        upLoadData.setPower(0);

        // 登录及其他类型均按 6 上报
        int dataType = 6;
        if(role.getDataType() == LHRoleDataType.createRole){
            dataType = 1;
        }else if(role.getDataType() == LHRoleDataType.upgradeRole) {
            dataType = 2; // 角色等级升级上报
        }
        // Uploads with the chosen code, e.g. 1 for a newly created role; nothing is reported back
        // to the caller.
        KPSuperSDK.upLoadUserGameData(activity, upLoadData,dataType);
    }

    @Override
    public String getSubChannelId(Activity activity) {
        // Returns the SDK's deep channel as is; the activity is not used.
        return KPSuperSDK.getDeepChannel();
    }

    @Override
    public void enterUserCenter(Activity activity) {
        // 此渠道沒有該功能
    }

    @Override
    public void enterBBS(Activity activity) {
        // 此渠道沒有該功能
    }

    /**
     * This method is not declared in IExtend, so it cannot be reached through that interface; it
     * does nothing.
     */
    public void antiAddictionQuery(Activity activity, IHandleCallback callback) {
        // 此渠道沒有該功能
    }

    @Override
    public boolean HasFunction(Activity activity, String function) {
        // Matching is case-sensitive, and a null function throws NullPointerException.
        LogUtil.d("HasFunction " + function);
        if (function.equals("Service")) {
            return true;
        }
        if (function.equals("YsdkVip")) {
            return true;
        }
        if (function.equals("YsdkBbs")) {
            return true;
        }
        return false;
    }

    @Override
    public void OpenFunction(Activity activity, String function, String config) {
        // The checks are independent ifs, but the names are distinct, so at most one branch runs;
        // config is only logged.
        LogUtil.d("OpenFunction " + function + " , " + config);
        if (function.equals("Service")) {
            LHRole role = User.getInstance().getLastRoleData();
            // Without a submitted role, a short toast replaces the openService call.
            if (role == null) {
                Toast.makeText(activity, "角色数据为空", Toast.LENGTH_SHORT).show();
            }
                else {
                KPSuperSDK.openService(activity,
                        role.getZoneId(),
                        role.getZoneName(),
                        role.getRoledId(),
                        role.getRoleName(),null);
            }
        }
        if (function.equals("YsdkVip")) {
            BeltatoDkpManager.startYsdkVip();
        }
        if (function.equals("YsdkBbs")) {
            BeltatoDkpManager.startYsdkBbs();
        }
    }
}
