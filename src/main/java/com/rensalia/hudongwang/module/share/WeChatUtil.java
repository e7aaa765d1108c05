/*
 * Wraps the WeChat Open SDK for sign-in and for sharing web pages, mini programs and images. A
 * lazily created singleton holds the listener that receives the login code. The IWXAPI is a static
 * field that initWechatLogin assigns, so login, wxShare, both sharePicture overloads and getApi
 * rely on that method having run first. wxMiniShare builds its own IWXAPI instead. The two
 * link-sharing methods download a thumbnail on a new thread before sending, while picture sharing
 * runs on the caller's thread. A login round trip ends when some caller passes the returned code
 * to getAccessToken, which forwards it to the listener.
 */
package com.rensalia.hudongwang.module.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.rensalia.hudongwang.YBApplication;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.security.SecureRandom;

public class WeChatUtil {
    private static final String TAG = "WeChatUtil";
    /**
     * Set through setWeChatListener and read only by getAccessToken. While it is null, an incoming
     * login code is dropped.
     */
    private WeChatListener weChatListener;

    /**
     * volatile, so a thread that sees a non-null value through the unsynchronized check in
     * getInstance also sees the fully constructed object.
     */
    private static volatile WeChatUtil sInstance;

    public static final int IMAGE_SIZE = 32768;

    private static IWXAPI mIwxapi;

    /**
     * One shared source of secure randomness for the state value in login requests.
     */
    private static final SecureRandom STATE_RANDOM = new SecureRandom();

    private WeChatUtil() {
    }

    /**
     * Returns this, so the call can be chained directly after getInstance().
     */
    public WeChatUtil setWeChatListener(WeChatListener weChatListener) {
        this.weChatListener = weChatListener;
        return this;
    }

    /**
     * The fast path reads the volatile field without locking. Only when it is null does init take
     * the class lock and check again, so at most one instance is ever created.
     */
    public static WeChatUtil getInstance() {
        if (sInstance == null) {
            WeChatUtil.init();
        }
        return sInstance;
    }


    /**
     * Creates the instance under the class lock if none exists yet. Later calls change nothing.
     */
    public static void init() {
        synchronized (WeChatUtil.class) {
            synchronized (WeChatUtil.class) {
                if (sInstance == null) {
                    sInstance = new WeChatUtil();
                }
            }
        }
    }

    /**
     * Creates the shared IWXAPI against the application context and registers the app id with
     * WeChat. Each call replaces mIwxapi and registers one more broadcast receiver on the
     * application context.
     */
    public void initWechatLogin(){
        mIwxapi = WXAPIFactory.createWXAPI(YBApplication.getContext(), "YOUR_WECHAT_APP_ID", true);
        mIwxapi.registerApp("YOUR_WECHAT_APP_ID");
        YBApplication.getContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                mIwxapi.registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }


    /**
     * Shares a mini program card. The page URL serves as the fallback link for clients that cannot
     * open mini programs. All work, including the network fetch of the thumbnail, runs on a new
     * thread.
     */
    public void wxMiniShare(boolean isTimeline,String url,String title,String description,String urlImg) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // This method creates and registers its own API instance, so it does not depend on
                // initWechatLogin.
                IWXAPI api = WXAPIFactory.createWXAPI(YBApplication.getContext(), "YOUR_WECHAT_APP_ID", true);
                api.registerApp("YOUR_WECHAT_APP_ID");

                /**
                 * 初始化WXMiniProgramObject
                 */
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                /**
                 * 兼容低版本的网页链接
                 */
                miniProgramObj.webpageUrl = url;
                /**
                 * 正式版:0，测试版:1，体验版:2
                 */
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                /**
                 * 小程序原始id
                 */
                miniProgramObj.userName = "小程序原始id";

                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = title;
                msg.description = description;

                // A bad URL or a network error raises an IOException, which is printed. The
                // message is then still sent, only without a thumbnail.
                try {
                    URL fileUrl = new URL(urlImg);
                    Bitmap bmp;
                    // try-with-resources closes the download stream once decoding finishes, before
                    // any scaling starts.
                    try (InputStream in = fileUrl.openStream()) {
                        bmp = BitmapFactory.decodeStream(in);
                    }
                    // The thumbnail is scaled to exactly 120 by 150 pixels with filtering,
                    // whatever the source's aspect ratio.
                    int width = 120;
                    int height = 150;
                    // 将图片缩放为缩略图尺寸
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, width, height, true);
                    msg.setThumbImage(thumbBmp);
                    // The full-size downloaded bitmap is recycled once the thumbnail has been set
                    // on the message.
                    bmp.recycle();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // 构造并发送请求
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                // The scene is fixed to a chat session.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);

            }
        }).start();
    }
    /**
     * Shares a web page link with a title, description and downloaded thumbnail on a background
     * thread. It sends through the shared mIwxapi, so initWechatLogin must have run first.
     */
    public void wxShare(boolean isTimeline, String url,String title,String description,String urlImg) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = title;
                msg.description = description;

                try {
                    URL fileUrl = new URL(urlImg);
                    Bitmap bmp;
                    try (InputStream in = fileUrl.openStream()) {
                        bmp = BitmapFactory.decodeStream(in);
                    }
                    int width = 120;
                    int height = 150;
                    // 将图片缩放为缩略图尺寸
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, width, height, true);
                    msg.setThumbImage(thumbBmp);
                    bmp.recycle();
                } catch (IOException e) {
                    e.printStackTrace();
                }


                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds serves as the transaction id, which the SDK
                // returns with the response to identify this request.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                // A true isTimeline posts to the Moments timeline; false sends the link to a chat
                // session.
                req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                mIwxapi.sendReq(req);
            }
        }).start();

    }


    /**
     * decodeFile returns null when the file is missing or cannot be decoded. The request is still
     * built and sent through the shared API on the calling thread.
     */
    public void  sharePicture(boolean isTimeline, String filePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        WXImageObject imageObject = new WXImageObject(bitmap);        //实例化一个WXImageObject对象
        WXMediaMessage mediaMessage = new WXMediaMessage();            //构造一个WXMediaMessage对象
        mediaMessage.mediaObject = imageObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();        //构造一个Req
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = mediaMessage;
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mIwxapi.sendReq(req);
    }

    /**
     * Same request as the file overload, but the caller supplies the bitmap directly.
     */
    public void  sharePicture(boolean isTimeline, Bitmap bitmap) {

        WXImageObject imageObject = new WXImageObject(bitmap);        //实例化一个WXImageObject对象
        WXMediaMessage mediaMessage = new WXMediaMessage();            //构造一个WXMediaMessage对象
        mediaMessage.mediaObject = imageObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();        //构造一个Req
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = mediaMessage;
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mIwxapi.sendReq(req);
    }


    /**
     * Starts WeChat sign-in and asks for the user-info scope.
     */
    public void login() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // 130 random bits written in base 32 give at most 26 characters, because each base-32
        // digit carries 5 bits and 130 / 5 = 26.
        req.state = new BigInteger(130, STATE_RANDOM).toString(32);//这里用随机值实现请求防伪
        mIwxapi.sendReq(req);
    }


    /**
     * Makes no network call. It only hands the authorization code to the listener, and does
     * nothing if no listener is set.
     */
    public void getAccessToken(String code) {
        if (weChatListener != null) {
            weChatListener.onWeChatLoginInSuccess(code);
        }
    }

    /**
     * Returns the shared static API, which is null until initWechatLogin has run.
     */
    public IWXAPI getApi() {
        return mIwxapi;
    }

    /**
     * Single callback that receives the authorization code from a successful WeChat login.
     */
    public interface WeChatListener {
        void onWeChatLoginInSuccess(String code);
    }
}
