/*
 * Sends the order, refund, logistics, invoice, address and payment requests of a remote API, one
 * static method per endpoint, with no state kept between calls. Each method follows the same
 * order: show a progress dialog through MyProgressUtil, fill the JSONObject returned by
 * CommonInterface.getBaseParams(), build the URL, then pass the parameters and the caller's
 * callback to a new DataRequset. The methods return nothing, so any result reaches the caller only
 * through that callback. Most methods read the stored token from LocalConfig and use the
 * header-carrying POST or GET variant. Three send no token: the picture upload, the logistics
 * lookup by carrier code and the order list.
 */
package com.rensalia.hudongwang.module.myorder.http;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.DataRequset.QueryCallback;
import com.rensalia.hudongwang.api.DataRequset.UploadFileCallback;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.controller.view.photozoom.utils.BitmapUtils;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyOrderHttpHelper {

	/**
	 * 批量上传图片
	 * 
	 * @param context
	 * @param localPaths
	 * @param callback
	 */
	public static void requestUploadPics(final Context context,
			List<String> localPaths, UploadFileCallback callback) {

		// The dialog is shown before the compression loop below runs, and this method only opens
		// it; it never closes it.
		MyProgressUtil.showProgress(context, false);

		// Only the base parameters go with the upload, and no token is read, unlike most calls in
		// this class.
		JSONObject pamar = CommonInterface.getBaseParams();

		List<File> files = new ArrayList<File>();

		// Each path is compressed in turn, synchronously, before the request is built, and the
		// result is added in input order, so the file list matches localPaths one to one; an empty
		// localPaths gives an empty file list.
		for (String path : localPaths) {
			File cf = BitmapUtils.compressPath(path);
			files.add(cf);
		}
		String url = "http://api.example/api/upload/productImages";

		DataRequset dr = new DataRequset(url, pamar, callback);
		// Concatenating with "" turns the long from System.currentTimeMillis() into its decimal
		// text, so every upload gets a value taken at call time.
		dr.uploadFile(context, System.currentTimeMillis() + "", files);

	}

	/**
	 * 线下单--卖家拒绝
	 * 
	 * @param context
	 * @param orderId
	 * @param callback
	 */
	public static void requestXianXaiSellerRefuse(final Context context,
			String orderId, String reason, QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		// The refusal text goes under confirmRemark, the same key that the two confirm methods
		// fill with an empty string.
		pamar.put("orderId", orderId);
		pamar.put("confirmRemark", reason);
		// The token is read at each call, with "" as the fallback value, and it is passed to
		// runPostRequestHead rather than put into the body; the later methods repeat this step.
		String token = LocalConfig.getString("token", "");

		String url = "http://api.example/api/trade/offline/seller/confirmFail";
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runPostRequestHead(token);
	}

	/**
	 * 线下单--买家拒绝
	 * 
	 * @param context
	 * @param orderId
	 * @param reason
	 * @param callback
	 */
	public static void requestXianxiaBuyerRefuse(final Context context,
			String orderId, String reason, QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		pamar.put("orderId", orderId);
		pamar.put("confirmRemark", reason);
		String token = LocalConfig.getString("token", "");

		// This matches the seller refusal above except for the buyer segment in the URL path.
		String url = "http://api.example/api/trade/offline/buyer/confirmFail";
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runPostRequestHead(token);
	}

	/**
	 * 线下单--卖家确认
	 * 
	 * @param context
	 * @param orderId
	 * @param callback
	 */
	public static void requestXianXiaSellerConfirm(final Context context,
			String orderId, QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		pamar.put("orderId", orderId);
		// The empty confirmRemark is still put, so the body has the same keys as the refusal
		// requests.
		pamar.put("confirmRemark", "");
		String token = LocalConfig.getString("token", "");

		String url = "http://api.example/api/trade/offline/seller/confirmComplete";
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runPostRequestHead(token);
	}

	/**
	 * 线下单--买家确认
	 * 
	 * @param context
	 * @param orderId
	 * @param callback
	 */
	public static void requestXianXiaBuyerConfirm(final Context context,
			String orderId, QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		pamar.put("orderId", orderId);
		pamar.put("confirmRemark", "");
		String token = LocalConfig.getString("token", "");

		// This matches the seller confirmation except for the buyer segment in the path.
		String url = "http://api.example/api/trade/offline/buyer/confirmComplete";
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runPostRequestHead(token);
	}

	/**
	 * 物流记录
	 * 
	 * @param context
	 * @param orderId
	 * @param callback
	 */
	public static void requestGetExpressLogistics(final Context context,
			String orderId, QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		// Unlike requestGetLogisticsl, this lookup sends orderId in a POST body and carries the
		// token.
		pamar.put("orderId", orderId);

		String token = LocalConfig.getString("token", "");

		String url = "http://api.example/api/express/delivery/getExpressLogistics";
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runPostRequestHead(token);
	}

	/**
	 * 物流记录
	 * 
	 * @param context
	 * @param comCode
	 * @param expressNo
	 * @param callback
	 */
	public static void requestGetLogisticsl(final Context context,
			String comCode, String expressNo, QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();

		// Both values are concatenated into the query string exactly as given; for example,
		// comCode "X1" and expressNo "123" give
		// .../getLogistics?expressCompanyCode=X1&expressNo=123.
		String url = "http://api.example/api/express/delivery/getLogistics?expressCompanyCode="
				+ comCode + "&expressNo=" + expressNo;
		DataRequset dr = new DataRequset(url, pamar, callback);
		// This is a plain GET with no token header, though the base parameters built above are
		// still handed to DataRequset.
		dr.runGetRequset();
	}

	/**
	 * 卖家同意撤销订单
	 * 
	 * @param context
	 * @param orderId
	 * @param callback
	 */
	public static void requestAgreeOrderCancel(final Context context,
			String orderId, QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		pamar.put("orderId", orderId);

		String token = LocalConfig.getString("token", "");

		String url = "http://api.example/api/trade/online/agree/cancel";
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runPostRequestHead(token);
	}

	/**
	 * 卖家拒绝撤销订单
	 * 
	 * @param context
	 * @param orderId
	 * @param callback
	 */
	public static void requestRefuseOrderCancel(final Context context,
			String orderId, QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		pamar.put("orderId", orderId);

		String token = LocalConfig.getString("token", "");

		// This is the same request as requestAgreeOrderCancel apart from the refuse segment in the
		// path.
		String url = "http://api.example/api/trade/online/refuse/cancel";
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runPostRequestHead(token);
	}

	// 卖家退款
	public static void requestSellerTuikuan(final Context context, int applyId,
			String paymentPwd, QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		pamar.put("applyId", applyId);
		// The payment password is put into the body as passed in, next to the int applyId.
		pamar.put("paymentPwd", paymentPwd);
		String token = LocalConfig.getString("token", "");

		String url = "http://api.example/api/trade/refunds/seller/refund";
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runPostRequestHead(token);
	}

	// 卖家拒绝退款
	public static void requestRefuseTuikuan(final Context context,
			int applyId, QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		pamar.put("applyId", applyId);
		// A refusal always sends address as an empty string; requestAgreeTuihuokuan fills the same
		// key with an int.
		pamar.put("address", "");
		String token = LocalConfig.getString("token", "");

		String url = "http://api.example/api/trade/refunds/seller/refuseRefund";
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runPostRequestHead(token);
	}

	// 全部地址
	public static void requestAllAddress(final Context context,
			QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		String token = LocalConfig.getString("token", "");

		String url = "http://api.example/api/receiving/all";
		DataRequset dr = new DataRequset(url, pamar, callback);
		// It is a GET with the token header and no fields beyond the base parameters.
		dr.runGetRequsetHead(token);
	}

	// 卖家拒绝退货退款
	public static void requestRefuseTuihuokuan(final Context context,
			int applyId, QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		pamar.put("applyId", applyId);
		pamar.put("address", "");
		String token = LocalConfig.getString("token", "");

		// This differs from requestRefuseTuikuan only in the refuseApply path.
		String url = "http://api.example/api/trade/refunds/seller/refuseApply";
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runPostRequestHead(token);
	}

	// 卖家同意退货退款
	public static void requestAgreeTuihuokuan(final Context context,
			int applyId, int address, QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		pamar.put("applyId", applyId);
		// Here address is sent as a number, whereas both refusal methods send an empty string
		// under this key.
		pamar.put("address", address);
		String token = LocalConfig.getString("token", "");

		String url = "http://api.example/api/trade/refunds/seller/confirm";
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runPostRequestHead(token);
	}

	/**
	 * 订单评价list
	 */
	public static void requestPinjiaList(final Context context, String orderId,
			QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);
		JSONObject pamar = CommonInterface.getBaseParams();
		// orderId is appended to the query as given; for example, "A7" gives
		// .../evaluateList?orderId=A7, fetched by GET with the token header.
		String url = "http://api.example/api/user/order/evaluateList?orderId="
				+ orderId;
		String token = LocalConfig.getString("token", "");
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runGetRequsetHead(token);

	}

	/**
	 * 快递公司list
	 */
	public static void requestKuaidiCompanys(final Context context,
			QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		String token = LocalConfig.getString("token", "");

		String url = "http://api.example/api/express/delivery/all";
		DataRequset dr = new DataRequset(url, pamar, callback);
		// This carrier list is fetched by GET with the token header and no extra fields.
		dr.runGetRequsetHead(token);
	}

	/**
	 * 卖家发货
	 */
	public static void requestFahuo(final Context context, String orderId,
			int receivingWay, String expressCompanyCode, String expressNo,
			String remark, QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		// The shipping body uses the same field names as requestGoodsReturn, but it is keyed by
		// orderId instead of applyId and has no imgUrls.
		pamar.put("orderId", orderId);
		pamar.put("receivingWay", receivingWay);
		pamar.put("expressCompanyCode", expressCompanyCode);
		pamar.put("expressNo", expressNo);
		pamar.put("remark", remark);
		String token = LocalConfig.getString("token", "");

		String url = "http://api.example/api/trade/online/seller/ship";
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runPostRequestHead(token);
	}

	/**
	 * 退货发货
	 */
	public static void requestGoodsReturn(final Context context, int applyId,
			int receivingWay, String expressCompanyCode, String expressNo,
			String imgUrls, String remark, QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		pamar.put("applyId", applyId);
		pamar.put("receivingWay", receivingWay);
		pamar.put("expressCompanyCode", expressCompanyCode);
		pamar.put("expressNo", expressNo);
		// imgUrls is a single String, not a list, so several picture URLs have to be combined into
		// that one String before this method is called.
		pamar.put("imgUrls", imgUrls);
		pamar.put("remark", remark);
		String token = LocalConfig.getString("token", "");

		String url = "http://api.example/api/trade/refunds/buyer/ship";
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runPostRequestHead(token);
	}

	/**
	 * 订单评价
	 */
	public static void requestDealEvaluate(final Context context,
			String orderId, int evaluationType, int evaluationScore,
			String evaluationContent, QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		pamar.put("orderId", orderId);
		// The evaluation type and score are put as ints without any range check in this method.
		pamar.put("evaluationType", evaluationType);
		pamar.put("evaluationScore", evaluationScore);
		pamar.put("evaluationContent", evaluationContent);
		String token = LocalConfig.getString("token", "");

		String url = "http://api.example/api/trade/trade/evaluation";
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runPostRequestHead(token);
	}

	/**
	 * 确认收货
	 */
	public static void requestDefineShouhuo(final Context context,
			String orderId, String paymentPwd, QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		pamar.put("orderId", orderId);
		// Confirming receipt needs the payment password, sent in the body alongside orderId.
		pamar.put("paymentPwd", paymentPwd);
		String token = LocalConfig.getString("token", "");

		String url = "http://api.example/api/trade/online/buyer/receive";
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runPostRequestHead(token);
	}

	/**
	 * 请求延长收货
	 */
	public static void requestDefineDelay(final Context context,
			String orderId, QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		pamar.put("orderId", orderId);
		// type is always 1 here, and callers cannot change it.
		pamar.put("type", 1);
		String token = LocalConfig.getString("token", "");

		String url = "http://api.example/api/trade/online/delayed";
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runPostRequestHead(token);
	}

	/**
	 * Fetches one refund record: recordId becomes the last path segment, so "42" gives
	 * .../refunds/record/42, read by GET with the token header.
	 */
	public static void requestRefundGoodsInfo(final Context context,
			String recordId, QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();

		String url = "http://api.example/api/trade/refunds/record/"
				+ recordId;
		String token = LocalConfig.getString("token", "");
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runGetRequsetHead(token);
	}

	/**
	 * 取消退货申请
	 */
	public static void requestCancelRefundGoods(final Context context,
			String applyId, String address, QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		// Here applyId and address are both Strings and go into the body unchanged, while the
		// seller refund methods send applyId as an int.
		pamar.put("applyId", applyId);
		pamar.put("address", address);
		String token = LocalConfig.getString("token", "");

		String url = "http://api.example/api/trade/refunds/buyer/cancel";
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runPostRequestHead(token);
	}

	/**
	 * 申请退货
	 */
	public static void requestRefundGoods(final Context context,
			String orderId, float refundAmount, String returnGoodsReason,
			int returnGoodsType, String imgUrls, String remark,
			QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		pamar.put("orderId", orderId);
		// refundAmount is put as a float exactly as passed; this method does no rounding and no
		// validation.
		pamar.put("refundAmount", refundAmount);
		pamar.put("returnGoodsReason", returnGoodsReason);
		pamar.put("returnGoodsType", returnGoodsType);
		pamar.put("imgUrls", imgUrls);
		pamar.put("remark", remark);
		String token = LocalConfig.getString("token", "");

		String url = "http://api.example/api/trade/refunds/buyer/apply";
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runPostRequestHead(token);
	}

	/**
	 * 获取退货退款原因
	 */
	public static void requestRefundReasons(final Context context,
			QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		String token = LocalConfig.getString("token", "");

		String url = "http://api.example/api/trade/refunds/reasons";
		DataRequset dr = new DataRequset(url, pamar, callback);
		// The reason list is fetched by GET with the token header and only the base parameters.
		dr.runGetRequsetHead(token);
	}

	/**
	 * 催货/催款
	 * 
	 * @param context
	 * @param orderId
	 * @param operateType
	 * @param callback
	 */
	public static void requestRemindOther(final Context context,
			String orderId, int operateType, QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		pamar.put("orderId", orderId);
		// operateType is passed through unchecked, and orderId is the only other field.
		pamar.put("operateType", operateType);
		String token = LocalConfig.getString("token", "");

		String url = "http://api.example/api/creditLine/remind";
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runPostRequestHead(token);
	}

	/**
	 * 撤回撤销订单申请
	 * 
	 * @param context
	 * @param orderId
	 * @param callback
	 */
	public static void requestOrderRevokeCancel(final Context context,
			String orderId, QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		pamar.put("orderId", orderId);
		String token = LocalConfig.getString("token", "");

		// Withdraws a cancellation request of the kind requestCancelOrder submits through
		// apply/cancel, sending only orderId.
		String url = "http://api.example/api/trade/online/revoke/cancel";
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runPostRequestHead(token);
	}

	/**
	 * 申请发票
	 * 
	 * @param context
	 * @param orderId
	 * @param invoice
	 * @param invoiceType
	 * @param companyTaxNumber
	 * @param callback
	 */
	public static void requestInvoiceApply(final Context context,
			String orderId, String invoice, int invoiceType,
			String companyTaxNumber, QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		pamar.put("orderId", orderId);
		// companyTaxNumber is sent on every call, whatever the invoiceType, because this method
		// does not tie one field to the other.
		pamar.put("invoice", invoice);
		pamar.put("invoiceType", invoiceType);
		pamar.put("companyTaxNumber", companyTaxNumber);
		String token = LocalConfig.getString("token", "");

		String url = "http://api.example/api/trade/buyer/invoiceApply";
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runPostRequestHead(token);
	}

	/**
	 * 申请撤销订单
	 * 
	 * @param context
	 * @param orderId
	 * @param cancelReason
	 * @param remark
	 * @param callback
	 */
	public static void requestCancelOrder(final Context context,
			String orderId, String cancelReason, String remark,
			QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		pamar.put("orderId", orderId);
		// The reason and remark go in the body as given, with no check for null or empty text.
		pamar.put("cancelReason", cancelReason);
		pamar.put("remark", remark);
		String token = LocalConfig.getString("token", "");

		String url = "http://api.example/api/trade/online/apply/cancel";
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runPostRequestHead(token);
	}

	/**
	 * Pays an order: orderId, the caller's payType and the payment password go in the POST body,
	 * and the token goes in the header.
	 */
	public static void requestPayOrder(final Context context, String orderId,
			int payType, String paymentPwd, QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		pamar.put("orderId", orderId);
		pamar.put("payType", payType);
		pamar.put("paymentPwd", paymentPwd);
		String token = LocalConfig.getString("token", "");

		String url = "http://api.example/api/trade/online/buyer/pay";
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runPostRequestHead(token);
	}

	/**
	 * 订单详情
	 */
	public static void requestOrderInfo(final Context context, String orderId,
			QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		// orderId goes into the query string as given; for example, "A7" gives
		// .../order/info?orderId=A7, fetched by GET with the token header.
		String url = "http://api.example/api/user/order/info?orderId="
				+ orderId;
		String token = LocalConfig.getString("token", "");
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runGetRequsetHead(token);

	}

	/**
	 * 删除订单
	 */
	public static void requestDelItem(final Context context, String tradeId,
			QueryCallback callback) {
		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		// The id goes into the path, not the body; for example, tradeId "T9" posts to
		// .../trade/del/T9 with only the base parameters as the body.
		String url = "http://api.example/api/user/trade/del/" + tradeId;
		String token = LocalConfig.getString("token", "");
		DataRequset dr = new DataRequset(url, pamar, callback);
		dr.runPostRequestHead(token);
	}

	/**
	 * 我的订单列表
	 */
	public static void requestMyOrderList(final Context context, String keyword,
			int state, int publishType, String tradeWay, int pageNo,
			QueryCallback callback) {

		MyProgressUtil.showProgress(context, false);

		JSONObject pamar = CommonInterface.getBaseParams();
		pamar.put("keyword", keyword);
		pamar.put("publishType", publishType);
		pamar.put("state", state);
		pamar.put("tradeWay", tradeWay);
		pamar.put("pageNo", pageNo);
		// pageSize is always the string "10", while pageNo is an int passed through unchecked, so
		// callers can change only which page they get.
		pamar.put("pageSize", "10");

		String url = "http://api.example/api/user/trade/order/list";
		// Both the URL and the full parameter object are logged at error level under the tag
		// "test" before the request is sent.
		Log.e("test", "url :　" + url);
		Log.e("test", "pamar :　" + pamar);

		DataRequset dr = new DataRequset(url, pamar, callback);
		// Unlike the other order calls, this one uses runPostRequset, so no token is read or sent
		// with the list request.
		dr.runPostRequset();
	}
}
