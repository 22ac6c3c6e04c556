/*
 * Adapts BeltatoMainPay to the SuperSDK types through one shared instance. It turns KPSuperSDK
 * settings and PayParams into BeltatoMainPay's config and order objects, and turns
 * BeltatoMainPay's results back into KP callbacks. Authorisation records its outcome in isAuth.
 * login reads that flag and, while it is false, authorises first and then opens the default login
 * screen on the UI thread. Logout, role reporting, float window, addiction and exit calls are thin
 * adaptors. release resets isAuth so that authorisation runs again on the next login.
 */
package com.beltato.dkp;

import android.app.Activity;
import android.content.Context;

import com.cyjh.pay.callback.BeltatoAuthenticationExitListener;
import com.cyjh.pay.callback.BeltatoAuthorizationListener;
import com.cyjh.pay.callback.BeltatoLoginCancelListener;
import com.cyjh.pay.callback.BeltatoLoginListener;
import com.cyjh.pay.callback.BeltatoPayListener;
import com.cyjh.pay.main.BeltatoMainPay;
import com.cyjh.pay.model.AuthInfo;
import com.cyjh.pay.model.PayOrder;
import com.cyjh.pay.model.PaySetting;
import com.cyjh.pay.model.SDKConfigInfo;
import com.cyjh.pay.model.UserSegment;
import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.callback.KPAuthCallBack;
import com.beltato.supersdk.callback.KPExitCallBack;
import com.beltato.supersdk.callback.KPGetAddictInfoListener;
import com.beltato.supersdk.callback.KPLoginCallBack;
import com.beltato.supersdk.callback.KPLogoutCallBack;
import com.beltato.supersdk.callback.KPPayCallBack;
import com.beltato.supersdk.model.KPAuthInfo;
import com.beltato.supersdk.model.KPLoginResult;
import com.beltato.supersdk.model.params.PayParams;
import com.beltato.supersdk.utils.LogUtil;

/**
 * 
 * 对接 BeltatoMainPay 的管理类
 *
 */
public class DKPSDK {
    private static DKPSDK instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DKPSDK getInstance() {
        if (instance == null) {
            instance = new DKPSDK();
        }
        return instance;
    }
        
    /** 上下文 */
    private Activity mContext = null;
    
    /**
     * 是否已授权
     */
    boolean isAuth = false;
        
    /**
     * 调用拉起浮标
     *
     */
    public void showFloatView(Context context){
    	 BeltatoMainPay.showSdkFloatWindow(context, null);
    }
    
    public void showGuide(Context context){
    	BeltatoMainPay.startGuideForDialog(context);
    }

    public void onCreate(Activity activity) {
        this.mContext = activity;
        BeltatoMainPay.onCreate(activity);
    }

    /**
     * 授权
     */
    public void auth(Context context,final KPAuthCallBack callBack){
        // Every value is read from KPSuperSDK at the time auth is called, so settings changed
        // before a later auth call are picked up then.
        SDKConfigInfo sdkConfigInfo = new SDKConfigInfo();
        /** 获得屏幕类型 */
        sdkConfigInfo.setScreenType(KPSuperSDK.getScreenType());
        /** 获得屏幕是否为全屏 */
        sdkConfigInfo.setFullScreen(KPSuperSDK.getFullScreen());
        /** 获得游戏名字 */
        sdkConfigInfo.setGameName(KPSuperSDK.getGameName());
        /** 获得游戏ID */
        sdkConfigInfo.setGameId(KPSuperSDK.getKPGameId());
        /** 获得其他参数 */
        sdkConfigInfo.setParam(KPSuperSDK.getOtherParam());
        /** 获得深度的ChannelKey */
        sdkConfigInfo.setChannelKey(KPSuperSDK.getNextChannel());
        /** 获得AppKey */
        sdkConfigInfo.setAppKey(KPSuperSDK.getKPAppKey());
        /** 获得SecretKey */
        sdkConfigInfo.setSecretKey(KPSuperSDK.getKPSecretKey());
        /** 获得版本信息 */
        sdkConfigInfo.setAppVersion(KPSuperSDK.getKPAppVersion());
        /** 获得AppId */
        sdkConfigInfo.setAppId(KPSuperSDK.getKPAppId());
        /**是否需要切换  */
        sdkConfigInfo.setSwitchAccount(KPSuperSDK.getSwitchAccount());
  
        // This listener and release are the only places where isAuth is assigned.
        BeltatoMainPay.authorization(context, sdkConfigInfo, new BeltatoAuthorizationListener() {
            @Override
            public void onResult(boolean result, String msg, AuthInfo authInfo) {
            	// With a null callBack the result is dropped entirely. isAuth then keeps its
            	// previous value, even after a successful authorisation.
            	if(callBack != null){
            		// On failure an empty KPAuthInfo, not null, is passed on, and the authInfo
            		// from BeltatoMainPay is not read.
            		KPAuthInfo auth = new KPAuthInfo();
            		if(result){            		
            			/** 名字 */
            			auth.setName(authInfo.getName());
            			/** 是否支持持续登录 */
            			auth.setSupportSustainLogin(authInfo.isSupportSustainLogin());
            			/** 是否支持实名 */
            			auth.setSupportRealname(authInfo.isSupportRealname());
            			/** 是否支持切换账号 */
            			auth.setSupportSwitchAccount(authInfo.isSupportSwitchAccount());
            			/** 防沉迷系统是否开启 */
            			auth.setAntiAddiction(authInfo.isAntiAddiction());
            			/** 手机绑定状态 */
            			auth.setMobileBindState(authInfo.getMobileBindState());
            			/** 身份证绑定状态 */
            			auth.setIdentityCardBindState(authInfo.getIdentityCardBindState());
            			/** 是否已实名认证 */
                        auth.setRealname(authInfo.isRealname());
                        /** 手机号 */
                        auth.setMobile(authInfo.getMobile());
                        /** 真实姓名 */
                        auth.setRealName(authInfo.getRealName());
                        /** 身份证号码 */
                        auth.setIdentityCardId(authInfo.getIdentityCardId());
                        
                        // The flag is set before the callback is notified, so a login started from
                        // inside the callback already sees isAuth as true.
                        isAuth = true;
                        callBack.onAuthResult(true, msg, auth);
            		}else{
            			isAuth = false;
                        callBack.onAuthResult(false, msg, auth);
                    }
            	}
            }
        });
    }
    
    
	
    /**
     *  登录
     */
	public void login(final Activity activity,final KPLoginCallBack callBack) {
		// 未授权时先授权，再登录
        if (isAuth) {
			// Already authorised, so go straight to the login screen. The call is posted to the UI
			// thread so that login can be called from any thread.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					loginDefault(activity, callBack);
				}
			});
        } else {
        	// The activity doubles as auth's context. If authorisation fails, callBack receives
        	// neither a login success nor a login failure.
        	auth(activity, new KPAuthCallBack() {
				@Override
				public void onAuthResult(boolean result, String msg, KPAuthInfo authInfo) {
					if (result) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								loginDefault(activity, callBack);
							}
						});
					}
				}
			});
		}
	}
    
    /**
     * 获得登录标记
     * @return 
     * <pre>
     * true：当前已登录
     * false：当前未登录
     * </pre>
     */
    public boolean isLogged(Context context) {
    	return BeltatoMainPay.isLogged(context);
    }

    public boolean isLogin() {
        return BeltatoMainPay.isLogin();
    }
	
	/**
	* 默认登录界面,返回KP 的UserSegment对象
	* */
	public void loginDefault(Activity activity,final KPLoginCallBack callBack) {
		// The cancel listener is empty, so a user who cancels the login screen causes no call to
		// callBack.
		BeltatoMainPay.loginDefault(activity, new BeltatoLoginListener() {
			@Override
			public void onSuccess(UserSegment user) {
				if (callBack!= null) {
					// Copies UserSegment into KPLoginResult field by field. A field added to
					// UserSegment reaches the caller only if it is also copied here.
					KPLoginResult result = new KPLoginResult();
					result.setMobile(user.getMobile());
					result.setName(user.getName());
					result.setRealName(user.getRealName());
					result.setRealname(user.isRealname());
					result.setUserid(user.getUserid());
					result.setUsername(user.getUsername());
					result.setRegtype(user.getRegtype());
					result.setRegtime(user.getRegtime());
					result.setLastlogintime(user.getLastlogintime());
					result.setExperienceAccount(user.isExperienceAccount());
					result.setLoginType(user.getLoginType());
					result.setLogintoken(user.getLogintoken());
					result.setToken(user.getToken());
					result.setIdentitycard(user.getIdentitycard());
					result.setUserJson(user.getUserJson());
					callBack.onLoginSuccess(result);
				}
			}

			@Override
			public void onFailure(String msg) {
				if (callBack != null) {
					callBack.onLoginFailure(msg);
				}
			}
		}, new BeltatoLoginCancelListener() {
			@Override
			public void onCancel() {
			}
		});
	}
	
	/**
	 * 退出登录
	 */
	public void logoutAccount(Activity activity) {
		BeltatoMainPay.logoutAccount(activity);
	}

	/**
	 * 充值
	 */
	public void pay(Activity activity,PayParams params,final KPPayCallBack callBack) {
		// Maps PayParams into the PayOrder and PaySetting that BeltatoMainPay.pay expects.
		PayOrder order = new PayOrder();
        order.setAmount(params.getAmount());
        order.setGamename(params.getGamename());
        order.setGameserver(params.getGameserver());
        order.setRolename(params.getRolename());
        order.setOrderid(params.getOrderid());
        order.setGameGoodsid(params.getGameGoodsId());
        // All other fields are copied unchanged. Only the deep attach is normalised: a null
        // getDeepattach() is sent as "", while "abc" stays "abc".
        order.setDeepAttach(params.getDeepattach() == null ? "":params.getDeepattach());
        order.setGoodsCount(params.getGoodsCount());
        order.setGoodsCurrency(params.getGoodsCurrency());
        order.setRoleId(params.getRoleId());
        order.setGameServerid(params.getGameServerid());
        order.setUserlevel(params.getUserlevel());
        
		// Currency name, proportion and the custom price flag and text go into a separate
		// PaySetting, not into the order.
		PaySetting setting = new PaySetting();
        setting.setCurrencyname(params.getCurrencyname());
        setting.setProportion(params.getProportion());
        setting.setCustomPrice(params.isCustomPrice());
        setting.setCustomText(params.getCustomText());
        
        // A null callBack still starts the payment. Both results are forwarded only when callBack
        // is non-null.
        BeltatoMainPay.pay(activity, order, setting, new BeltatoPayListener() {
			@Override
			public void onSuccess() {
				if (callBack != null) {
					callBack.onPaySuccess();
				}
			}
			
			@Override
			public void onFailure(String msg) {
				if (callBack != null) {
					callBack.onPayFailure(msg);
				}
			}
		});
	}
	
	/**
     * 注册注销回调
     */
	public void registerLogoutCallBack(KPLogoutCallBack logoutCallBack) {
		// BeltatoMainPay is given DeepCallBackManager's logout callback, not logoutCallBack itself.
		KPSuperCallBackManager.getInstance().setKPLogoutCallBack(logoutCallBack);//将自己的注销回调设置到管理类
        //注册深度方的注销回调
		BeltatoMainPay.registerLogoutCallBack(DeepCallBackManager.getInstance().getLogoutCallBack());
	}


	/**防沉迷
	 * 获取用户年龄，获取失败时返回-1
	 */
	public void getAddictInfo(KPGetAddictInfoListener kpGetAddictInfoListener) {
		// With a null listener the method returns at once and getUserAge is never called.
		if(kpGetAddictInfoListener != null){
            try {
                // Any exception from getUserAge, including a runtime one, becomes -1. A normal
                // return value is passed through unchanged, whatever it is.
                int result = BeltatoMainPay.getUserAge();
                kpGetAddictInfoListener.onGetAddictInfo(result);
            }catch (Exception e) {
                kpGetAddictInfoListener.onGetAddictInfo(-1);
            }
        }
	}

	
	
    /**
     * 上报角色信息
     */
	public void setUserGameRole(
			Context context,
			String roleid,
			String gamerole,
			String gameserver,
			int level
			) {
		// Forwards the role data exactly as given; the ids, names and level are not checked here.
		BeltatoMainPay.setUserGameRole(context,roleid,gamerole,gameserver,level);
	}
	
    /**
     * 关闭悬浮球
     */
	public void closeFloatView(Context context) {
		BeltatoMainPay.closeSdkFloatWindow(context, null);
	}
	
	/**
	 * 游戏退出
	 */
	public void exit(Activity activity,final KPExitCallBack callBack) {
		
		// Activity 不可用时不调用退出
        if (activity == null || activity.isFinishing()) {
        	// Returning here means callBack is never invoked for this exit request.
        	LogUtil.e("对接异常! 调用退出Context异常");
            return;
        }
		
        BeltatoMainPay.exit(activity, new BeltatoAuthenticationExitListener(){
            @Override
            public void onExit(String msg) {//返回退出成功/退出失败    
            	if(callBack != null){
            		// Success depends only on whether msg contains 成功. Any other message, for
            		// example one that only says 失败, gives false.
            		if (msg.contains("成功")) {
            			callBack.onGameExit(true,msg);
            		} else {
            			callBack.onGameExit(false,msg);
            		}
              }
            }
        });
	}

	/**
	 * 释放资源
	 */
	public void release() {
	    // Cleared before BeltatoMainPay is released, so the next login runs auth again instead of
	    // going straight to loginDefault.
	    isAuth = false;
	    BeltatoMainPay.release();
	}

	
}
