/*
 * Activity that receives share results from the Alipay share SDK through IAPAPIEventHandler and
 * shows the response's error code in a long toast; incoming requests are ignored.
 */
package com.rensalia.hudongwang.apshare;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alipay.share.sdk.openapi.BaseReq;
import com.alipay.share.sdk.openapi.BaseResp;
import com.alipay.share.sdk.openapi.IAPAPIEventHandler;

public class ShareEntryActivity extends Activity implements IAPAPIEventHandler {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Shows the raw code number, with no mapping to a message.
        Toast.makeText(this, "Result Code:" + baseResp.errCode, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }
}
