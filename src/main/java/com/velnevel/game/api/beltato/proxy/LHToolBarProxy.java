/*
 * Floating toolbar connector for this channel; showing and hiding both do nothing, so no toolbar
 * ever appears.
 */
package com.velnevel.game.api.beltato.proxy;

import android.app.Activity;

import com.velnevel.game.api.connector.IToolBar;

/**
 * 浮动工具条接口代理
 *
 */
public class LHToolBarProxy implements IToolBar {
    @Override
    public void showFloatToolBar(Activity activity) {
    }

    @Override
    public void hideFloatToolBar(Activity activity) {
    }
}
