package com.rensalia.hudongwang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.rensalia.hudongwang.module.share.WeChatUtil;
import com.rensalia.hudongwang.pay.WxPayStatusEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's callback screen. A login response hands the authorization code to the login flow
 * (WeChatUtil.getAccessToken, which LoginActivity listens to); a payment response is posted as a
 * WxPayStatusEvent for PayManager; a mini-program payment that returns successfully sets wxIsPay,
 * which the order payment screen reads when it resumes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * True after a mini-program payment came back successfully; PayManager clears it before
     * starting one.
     */
    public static boolean wxIsPay = false;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WeChatUtil.getInstance().getApi();
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        }
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof SendAuth.Resp) {
                WeChatUtil.getInstance().getAccessToken(((SendAuth.Resp) resp).code);
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new WxPayStatusEvent(resp.errCode));
        } else if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM && resp instanceof WXLaunchMiniProgram.Resp) {
            wxIsPay = resp.errCode == BaseResp.ErrCode.ERR_OK;
        }
        finish();
    }
}
