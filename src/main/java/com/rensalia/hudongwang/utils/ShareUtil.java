/*
 * Shares a link to WeChat friends or the timeline, either as a web page or as a mini-program card.
 * When a logo URL is given, the image is downloaded on an IO thread and the request is sent from
 * the main thread, falling back to the app launcher icon if loading fails; without a logo the
 * launcher icon is used directly. share and wxMiniShare build the SendMessageToWX request,
 * bmpToByteArray turns the thumbnail into PNG bytes, and each public share first checks that
 * WeChat is installed.
 */
package com.rensalia.hudongwang.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.rensalia.hudongwang.R;
import com.tchhy.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ShareUtil {

    /**
     * Chooses the WeChat scene: WX_FRIEND sends to a chat session, and every other value goes to
     * the timeline.
     */
    public enum ShareType {
        WX_FRIEND,//微信好友
        WX_FRIEND_CIRCLE;//微信朋友圈
    }

    /**
     * 网页分享
     */
    public static void wxShareWebUrl(final Context context, final ShareType shareType, final String shareUrl, final String title, final String desc, final String shareLogo) {
        // Without WeChat the user only gets a toast and nothing is sent.
        if (!AppUtils.isInstallWeChat(context)) {
            ToastUtils.show("未安装微信，请下载安装");
            return;
        }

        if (!TextUtils.isEmpty(shareLogo)) {
            getShareImageLogo(context, shareType, shareUrl, title, desc, shareLogo, false);
        } else {
            String wxId = "YOUR_WECHAT_APP_ID";
            IWXAPI api = WXAPIFactory.createWXAPI(context, wxId, false);
            // The no-logo branch appends the from=os-android query parameter to shareUrl before
            // building the web-page request with the launcher icon as thumbnail.
            SendMessageToWX.Req req = share(context, shareType, shareUrl + "?from=" + "os-android", title, desc, null);
            api.sendReq(req);
        }
    }

    /**
     * 小程序分享
     */
    public static void wxShareMiniUrl(final Context context, final ShareType shareType, final String shareUrl, final String title, final String desc, final String shareLogo) {
        if (!AppUtils.isInstallWeChat(context)) {
            ToastUtils.show("未安装微信，请下载安装");
            return;
        }
        if (!TextUtils.isEmpty(shareLogo)) {
            // This branch goes through the logo path, which builds its request with wxMiniShare().
            getShareImageLogo(context, shareType, shareUrl, title, desc, shareLogo, true);
        } else {
            String wxId = "YOUR_WECHAT_APP_ID";
            IWXAPI api = WXAPIFactory.createWXAPI(context, wxId, false);
            // As with web sharing, the URL gets the from parameter and is then used both as the
            // fallback web page and as the mini-program path.
            SendMessageToWX.Req req = wxMiniShare(context, shareType, shareUrl + "?from=" + "os-android", title, desc, null);
            api.sendReq(req);
        }
    }

    /**
     * The same url fills both webpageUrl and path, so callers must pass a value that works both as
     * a link and as a mini-program page path.
     */
    public static SendMessageToWX.Req wxMiniShare(final Context context, final ShareType shareType, String url, String title, String desc, Bitmap bitmap) {

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = url; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = url;            //小程序页面路径；

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = desc;               // 小程序消息desc
        if (bitmap != null) {
            msg.thumbData = bmpToByteArray(bitmap, true);
        } else {
            msg.thumbData = bmpToByteArray(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher), true);
        }


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag includes the current time in milliseconds so each request carries
        // its own identifier; two requests built in the same millisecond would share it.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        if (shareType == ShareType.WX_FRIEND) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        return req;

    }

    /**
     * Builds a plain web-page share request; apart from the media object it follows the same
     * thumbnail and scene rules as wxMiniShare.
     */
    private static SendMessageToWX.Req share(final Context context, final ShareType shareType, String shareUrl, String title, String desc, Bitmap shareBitmap) {

        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = shareUrl;

        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = desc;
        if (shareBitmap != null) {
            msg.thumbData = bmpToByteArray(shareBitmap, true);
        } else {
            msg.thumbData = bmpToByteArray(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher), true);
        }


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        if (shareType == ShareType.WX_FRIEND) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        return req;

    }

    /**
     * The Disposable from subscribe is not kept, so the download cannot be cancelled and the share
     * is sent whenever loading finishes or fails.
     */
    private static void getShareImageLogo(final Context context, final ShareType shareType, final String shareUrl, final String title, final String desc, final String shareLogo, final boolean mini) {
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Bitmap> emitter) throws IOException {
                URL newurl = new URL(shareLogo);
                Bitmap bitmap;
                try (InputStream in = newurl.openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                // Any failure here, such as a bad URL, a network error, or decodeStream returning
                // null so createScaledBitmap throws, is routed by Observable.create to the error
                // consumer, which shares with the launcher icon instead. The image is scaled to
                // 120 by 150 pixels whatever its aspect ratio.
                emitter.onNext(Bitmap.createScaledBitmap(bitmap, 120, 150, true));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(@NonNull Bitmap bitmap) throws Exception {
                        String wxId = "YOUR_WECHAT_APP_ID";
                        IWXAPI api = WXAPIFactory.createWXAPI(context, wxId, false);
                        SendMessageToWX.Req req = mini ? wxMiniShare(context, shareType, shareUrl, title, desc, bitmap) : share(context, shareType, shareUrl, title, desc, bitmap);
                        api.sendReq(req);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // 图片加载失败时使用默认图标分享
                        String wxId = "YOUR_WECHAT_APP_ID";
                        IWXAPI api = WXAPIFactory.createWXAPI(context, wxId, false);
                        SendMessageToWX.Req req = mini ? wxMiniShare(context, shareType, shareUrl, title, desc, null) : share(context, shareType, shareUrl, title, desc, null);
                        api.sendReq(req);
                    }
                });
    }


    private static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling frees the pixel memory; every caller passes true, so any bitmap handed to
        // share or wxMiniShare is consumed and must not be used afterwards.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
