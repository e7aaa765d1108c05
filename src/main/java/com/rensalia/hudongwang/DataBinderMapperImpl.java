/*
 * Maps every data-bound layout of the app to the binding class that wraps a view inflated from it,
 * and maps tag strings and small integer keys back to their names. A static SparseIntArray turns
 * the R.layout value of a layout into a dense internal id from 1 to 207. getDataBinder then splits
 * that range into blocks of 50 and passes the id to one of five switch methods, each of which
 * checks the root view's tag before constructing the matching binding. getLayoutId goes the other
 * way, from a tag string to an R.layout value, through a HashMap, and convertBrIdToString reads a
 * two-entry SparseArray. All tables are filled once by static initializers and only read
 * afterwards, so the internal ids, the switch blocks and the tag strings must change together
 * whenever a layout is added or renamed.
 */
package com.rensalia.hudongwang;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.databinding.ActivitiyGoldCoinChargeResultBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityAccountSetBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityAccountVerifyBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityAddAddressBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityAddAgentBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityAddBankCardBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityAddDingpanBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityAddDingpanSuccessBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityAddPayBankBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityAgentBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityApplyBackBondBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityAutoPairingBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityAutoPairingDetailBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityAutoPairingSearchBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityAvailableInvoicesBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityBackBondDetailBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityBackBondRecordBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityBianJifanBuBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityBigDealApplyListBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityBlackListBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityBondBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityCashoutBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityCashoutDetailBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityCashoutRecordBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityChangePasswordBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityChangeUserNameBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityCollectBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityComplainBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityContainerBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityCreditBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityCreditScoreDetailBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityCropBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityDealDetailBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityDingpanDetailBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityDingpanListBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityEditAddressBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityFaBuSearchBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityFabuMai1BindingImpl;
import com.rensalia.hudongwang.databinding.ActivityFabuMaiBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityForgetPayPasswordBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityForgotPasswordBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityFreeRegisterBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityFundDetailBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityGoldCoinGiveBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityGoldCoinGiveResultBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityGoldcoinRecordBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityHisDetailInfoBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityIdentityVerifyBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityIdentityVerifyListBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityIntegralDetailBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityIntegralDetailListBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityIntegrityGlassBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityListBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityMainBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityMassSendMsgBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityMyAgentBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityMyCreditRatingBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityMyIntegralBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityMyPromotedBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityMyRecommendBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityOrderListBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityPasswordLoginBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityPayDepositBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityPaybankRecyclerviewBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityPaymentRecordBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityPersonAccountBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityPersonDetailInfoBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityPersonGoldBeanBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityPersonQrcodeInfoBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityPersonVerifyAddressBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityPersonVerifyBankAccountBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityPersonVerifyCardBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityPersonVerifyCheckFailBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityPersonVipInfoBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityPhoneVerifyBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityPriceParityBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityProductCatalogBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityProductDetailBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityProductListBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityPromotedDetailBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityRankBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityRecyclerviewBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityRegisterSuccessBindingImpl;
import com.rensalia.hudongwang.databinding.ActivitySaopanBindingImpl;
import com.rensalia.hudongwang.databinding.ActivitySaopanSuccessBindingImpl;
import com.rensalia.hudongwang.databinding.ActivitySearchAgentBindingImpl;
import com.rensalia.hudongwang.databinding.ActivitySearchProductBindingImpl;
import com.rensalia.hudongwang.databinding.ActivitySendSmsBindingImpl;
import com.rensalia.hudongwang.databinding.ActivitySetPayPasswordBindingImpl;
import com.rensalia.hudongwang.databinding.ActivitySettingBindingImpl;
import com.rensalia.hudongwang.databinding.ActivitySubscribeNotificationBindingImpl;
import com.rensalia.hudongwang.databinding.ActivitySubscriptNotityBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityTaMainBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityTianJianPingZhongFaBuBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityTrueNameAuthBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityTuiguangBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityUsedQuotaBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityVerifyPhoneBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityVipIntroBindingImpl;
import com.rensalia.hudongwang.databinding.ActivityWelcomLayoutBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterAgentForMeBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterAutoPairingAdapterItemBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterAutoPairingBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterAutoPairingDetailNewBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterAutoPairingPagerItemBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterBackBondRecordBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterBlackListBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterCollectMemberBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterCollectSearchVarietyBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterCollectVarietyBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterDingpanBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterDingpanListBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterItemChenjiaoBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterItemEditAddressBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterItemEditBankBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterItemHostBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterItemJiaoyiBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterItemQijianBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterItemSearchBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterItemTextBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterItemZixunBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterMemberGridviewBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterMyAgentBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterMyPromotedBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterPaymentRecordBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterPriceParityNewBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterPriceParitySellBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterProductCatalogBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterProductDetailCancelBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterProductDetailHistoryBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterProductDetailMoreBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterProductDetailNewsBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterProductDetailOrderBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterProductDetailSellsBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterProductDetailSellsFooterBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterProductDetailTransactionsBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterProductListBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterSaopanBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterSaopanSuccessBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterSearchAgentBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterSelectPinxiangBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterSendMsgMemberListviewBindingImpl;
import com.rensalia.hudongwang.databinding.AdapterUsedQuotaBindingImpl;
import com.rensalia.hudongwang.databinding.AddImgPhotoIconBindingImpl;
import com.rensalia.hudongwang.databinding.ChildCatalogItemBindingImpl;
import com.rensalia.hudongwang.databinding.ChildCatalogSelectItemBindingImpl;
import com.rensalia.hudongwang.databinding.ChildCatalogTabItemBindingImpl;
import com.rensalia.hudongwang.databinding.ChildSaopanDeliverymethodBindingImpl;
import com.rensalia.hudongwang.databinding.ChildSelectPinxiangBindingImpl;
import com.rensalia.hudongwang.databinding.ChildSelectUnitBindingImpl;
import com.rensalia.hudongwang.databinding.DialogApplyAgentBindingImpl;
import com.rensalia.hudongwang.databinding.DialogApplyVipBindingImpl;
import com.rensalia.hudongwang.databinding.DialogConfirmBindingImpl;
import com.rensalia.hudongwang.databinding.DialogFabuLayoutBindingImpl;
import com.rensalia.hudongwang.databinding.DialogHintRechargeBindingImpl;
import com.rensalia.hudongwang.databinding.DialogListLayoutBindingImpl;
import com.rensalia.hudongwang.databinding.DialogPhoneVerifyBindingImpl;
import com.rensalia.hudongwang.databinding.DialogPromotionPlanBindingImpl;
import com.rensalia.hudongwang.databinding.DialogSelectPinNameBindingImpl;
import com.rensalia.hudongwang.databinding.DialogSelectPinxiangBindingImpl;
import com.rensalia.hudongwang.databinding.DialogSubscribeNotificationBindingImpl;
import com.rensalia.hudongwang.databinding.DialogTradeFliterBindingImpl;
import com.rensalia.hudongwang.databinding.DialogTradeMoreGategoryFliterBindingImpl;
import com.rensalia.hudongwang.databinding.FragmentChangePhoneBindingImpl;
import com.rensalia.hudongwang.databinding.FragmentCollectMemberBindingImpl;
import com.rensalia.hudongwang.databinding.FragmentCollectVarietiesBindingImpl;
import com.rensalia.hudongwang.databinding.FragmentFabuMetaInfoBindingImpl;
import com.rensalia.hudongwang.databinding.FragmentGlassIssuerBindingImpl;
import com.rensalia.hudongwang.databinding.FragmentJiaoyiHomeBindingImpl;
import com.rensalia.hudongwang.databinding.FragmentJiaoyiItemChildHomeBindingImpl;
import com.rensalia.hudongwang.databinding.FragmentJiaoyiItemChildHomeNoAmountBindingImpl;
import com.rensalia.hudongwang.databinding.FragmentJiaoyiItemHomeBindingImpl;
import com.rensalia.hudongwang.databinding.FragmentMainConterBindingImpl;
import com.rensalia.hudongwang.databinding.FragmentMainHomeBindingImpl;
import com.rensalia.hudongwang.databinding.FragmentMainHomeHeaderlBindingImpl;
import com.rensalia.hudongwang.databinding.FragmentMeMessageBindingImpl;
import com.rensalia.hudongwang.databinding.FragmentOrderListBindingImpl;
import com.rensalia.hudongwang.databinding.FragmentPriceParityNewBindingImpl;
import com.rensalia.hudongwang.databinding.FragmentPriceParitySellBindingImpl;
import com.rensalia.hudongwang.databinding.FragmentProduceDetailBindingImpl;
import com.rensalia.hudongwang.databinding.FragmentPublishTwoBindingImpl;
import com.rensalia.hudongwang.databinding.FragmentRecyclerviewBindingImpl;
import com.rensalia.hudongwang.databinding.FragmentTaMessageBindingImpl;
import com.rensalia.hudongwang.databinding.FragmentVerifyPhoneBindingImpl;
import com.rensalia.hudongwang.databinding.FragmentZixunHomeBindingImpl;
import com.rensalia.hudongwang.databinding.FragmentZixunItemHomeBindingImpl;
import com.rensalia.hudongwang.databinding.FrgProductDetailSellBindingImpl;
import com.rensalia.hudongwang.databinding.HmCancelConfirmDialogLayoutBindingImpl;
import com.rensalia.hudongwang.databinding.ItemAddPingzhongBindingImpl;
import com.rensalia.hudongwang.databinding.ItemDetailLeaveMessageBindingImpl;
import com.rensalia.hudongwang.databinding.ItemSearchHostItemBindingImpl;
import com.rensalia.hudongwang.databinding.ItemTuihuoAddressBindingImpl;
import com.rensalia.hudongwang.databinding.LayoutCtTextSizerBindingImpl;
import com.rensalia.hudongwang.databinding.LayoutGategoryFilterViewBindingImpl;
import com.rensalia.hudongwang.databinding.PagerAdapterAutoPairingBindingImpl;
import com.rensalia.hudongwang.databinding.PagerAdapterAutoPairingDetailBindingImpl;
import com.rensalia.hudongwang.databinding.PopWindowDealContactBindingImpl;
import com.rensalia.hudongwang.databinding.PopWindowDealIssuerContactBindingImpl;
import com.rensalia.hudongwang.databinding.PopWindowDealMoreBindingImpl;
import com.rensalia.hudongwang.databinding.PopupwindowSaopanMoreBindingImpl;
import com.rensalia.hudongwang.databinding.PopupwindowSelectLeibieBindingImpl;
import com.rensalia.hudongwang.databinding.SearchProductTitleBindingImpl;
import com.rensalia.hudongwang.databinding.TitleBlueBindingImpl;
import com.rensalia.hudongwang.databinding.TitleLoginBindingImpl;
import com.rensalia.hudongwang.databinding.TitleTranslateBindingImpl;
import com.rensalia.hudongwang.databinding.WebFragmentBindingImpl;
import com.rensalia.hudongwang.databinding.WebviewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every field and table here is static and every method only reads them, so an instance has no
 * state of its own and any two instances give the same answers. The class answers four questions
 * for its caller: which binding wraps a view of a given R.layout value, which R.layout value a tag
 * string names, which name string belongs to an integer passed to convertBrIdToString, and which
 * further mappers must be consulted as well.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids begin at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not a layout of this mapper"; a layout given the value 0 could never
   * be reached. This first value sits in block (1 - 1) / 50 = 0 and is served by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITIYGOLDCOINCHARGERESULT = 1;

  /**
   * Values run 1, 2, 3 up to 207 without gaps, in the sort order of the layout names. That density
   * lets getDataBinder pick a switch method by integer division. Inserting a new name in the
   * middle would renumber every later constant and push the last member of each block into the
   * next method, so the switch cases would have to move with the numbers.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSET = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTVERIFY = 3;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 4;

  private static final int LAYOUT_ACTIVITYADDAGENT = 5;

  private static final int LAYOUT_ACTIVITYADDBANKCARD = 6;

  /**
   * Value 7 and value 8 below share the prefix add_dingpan. The switch compares tags with
   * String.equals, so neither case accepts the other's tag even though one name begins with the
   * other.
   */
  private static final int LAYOUT_ACTIVITYADDDINGPAN = 7;

  private static final int LAYOUT_ACTIVITYADDDINGPANSUCCESS = 8;

  private static final int LAYOUT_ACTIVITYADDPAYBANK = 9;

  private static final int LAYOUT_ACTIVITYAGENT = 10;

  private static final int LAYOUT_ACTIVITYAPPLYBACKBOND = 11;

  /**
   * Values 12 to 14 cover activity_auto_pairing and its detail and search variants. All three land
   * in block 0, since (14 - 1) / 50 is still 0.
   */
  private static final int LAYOUT_ACTIVITYAUTOPAIRING = 12;

  private static final int LAYOUT_ACTIVITYAUTOPAIRINGDETAIL = 13;

  private static final int LAYOUT_ACTIVITYAUTOPAIRINGSEARCH = 14;

  private static final int LAYOUT_ACTIVITYAVAILABLEINVOICES = 15;

  private static final int LAYOUT_ACTIVITYBACKBONDDETAIL = 16;

  private static final int LAYOUT_ACTIVITYBACKBONDRECORD = 17;

  private static final int LAYOUT_ACTIVITYBIANJIFANBU = 18;

  private static final int LAYOUT_ACTIVITYBIGDEALAPPLYLIST = 19;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 20;

  private static final int LAYOUT_ACTIVITYBOND = 21;

  /**
   * The three cashout layouts take 22, 23 and 24 in the order cashout, cashout_detail,
   * cashout_record: a name that is a prefix of another sorts before it.
   */
  private static final int LAYOUT_ACTIVITYCASHOUT = 22;

  private static final int LAYOUT_ACTIVITYCASHOUTDETAIL = 23;

  private static final int LAYOUT_ACTIVITYCASHOUTRECORD = 24;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 25;

  private static final int LAYOUT_ACTIVITYCHANGEUSERNAME = 26;

  private static final int LAYOUT_ACTIVITYCOLLECT = 27;

  private static final int LAYOUT_ACTIVITYCOMPLAIN = 28;

  private static final int LAYOUT_ACTIVITYCONTAINER = 29;

  private static final int LAYOUT_ACTIVITYCREDIT = 30;

  private static final int LAYOUT_ACTIVITYCREDITSCOREDETAIL = 31;

  private static final int LAYOUT_ACTIVITYCROP = 32;

  private static final int LAYOUT_ACTIVITYDEALDETAIL = 33;

  private static final int LAYOUT_ACTIVITYDINGPANDETAIL = 34;

  private static final int LAYOUT_ACTIVITYDINGPANLIST = 35;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 36;

  private static final int LAYOUT_ACTIVITYFABUSEARCH = 37;

  /**
   * activity_fabu_mai takes 38 and activity_fabu_mai1 takes 39, because the name without the
   * trailing 1 is a prefix of the other and sorts first. The imports list the two binding classes
   * the other way round, which has no effect, since only these values and the switch cases decide
   * routing.
   */
  private static final int LAYOUT_ACTIVITYFABUMAI = 38;

  /**
   * The 1 belongs to the layout name, so the tag checked for this value is
   * "layout/activity_fabu_mai1_0"; the _0 ending is added to the name separately, as for every
   * other layout.
   */
  private static final int LAYOUT_ACTIVITYFABUMAI1 = 39;

  private static final int LAYOUT_ACTIVITYFORGETPAYPASSWORD = 40;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 41;

  private static final int LAYOUT_ACTIVITYFREEREGISTER = 42;

  private static final int LAYOUT_ACTIVITYFUNDDETAIL = 43;

  private static final int LAYOUT_ACTIVITYGOLDCOINGIVE = 44;

  private static final int LAYOUT_ACTIVITYGOLDCOINGIVERESULT = 45;

  private static final int LAYOUT_ACTIVITYGOLDCOINRECORD = 46;

  private static final int LAYOUT_ACTIVITYHISDETAILINFO = 47;

  private static final int LAYOUT_ACTIVITYIDENTITYVERIFY = 48;

  /**
   * activity_identity_verify_list at 49 follows activity_identity_verify at 48; both are in block
   * 0 because 47 / 50 and 48 / 50 are both 0.
   */
  private static final int LAYOUT_ACTIVITYIDENTITYVERIFYLIST = 49;

  /**
   * 50 is the last value of block 0: (50 - 1) / 50 = 49 / 50 = 0 under Java integer division, so
   * its case lives in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYINTEGRALDETAIL = 50;

  /**
   * 51 opens block 1: (51 - 1) / 50 = 1. So activity_integral_detail_list is handled by
   * internalGetViewDataBinding1, while activity_integral_detail, value 50, stays in the method
   * before it. Closely named layouts can therefore sit in different switch methods.
   */
  private static final int LAYOUT_ACTIVITYINTEGRALDETAILLIST = 51;

  private static final int LAYOUT_ACTIVITYINTEGRITYGLASS = 52;

  private static final int LAYOUT_ACTIVITYLIST = 53;

  /**
   * activity_main has the value 54, which getDataBinder routes through (54 - 1) / 50 = 53 / 50 = 1
   * to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 54;

  private static final int LAYOUT_ACTIVITYMASSSENDMSG = 55;

  private static final int LAYOUT_ACTIVITYMYAGENT = 56;

  private static final int LAYOUT_ACTIVITYMYCREDITRATING = 57;

  private static final int LAYOUT_ACTIVITYMYINTEGRAL = 58;

  private static final int LAYOUT_ACTIVITYMYPROMOTED = 59;

  private static final int LAYOUT_ACTIVITYMYRECOMMEND = 60;

  private static final int LAYOUT_ACTIVITYORDERLIST = 61;

  private static final int LAYOUT_ACTIVITYPASSWORDLOGIN = 62;

  private static final int LAYOUT_ACTIVITYPAYDEPOSIT = 63;

  /**
   * activity_paybank_recyclerview takes 64, after activity_pay_deposit at 63: in character order
   * the underscore after pay sorts before the letter b, so pay_deposit comes first.
   */
  private static final int LAYOUT_ACTIVITYPAYBANKRECYCLERVIEW = 64;

  private static final int LAYOUT_ACTIVITYPAYMENTRECORD = 65;

  private static final int LAYOUT_ACTIVITYPERSONACCOUNT = 66;

  private static final int LAYOUT_ACTIVITYPERSONDETAILINFO = 67;

  private static final int LAYOUT_ACTIVITYPERSONGOLDBEAN = 68;

  private static final int LAYOUT_ACTIVITYPERSONQRCODEINFO = 69;

  private static final int LAYOUT_ACTIVITYPERSONVERIFYADDRESS = 70;

  private static final int LAYOUT_ACTIVITYPERSONVERIFYBANKACCOUNT = 71;

  private static final int LAYOUT_ACTIVITYPERSONVERIFYCARD = 72;

  private static final int LAYOUT_ACTIVITYPERSONVERIFYCHECKFAIL = 73;

  private static final int LAYOUT_ACTIVITYPERSONVIPINFO = 74;

  private static final int LAYOUT_ACTIVITYPHONEVERIFY = 75;

  private static final int LAYOUT_ACTIVITYPRICEPARITY = 76;

  private static final int LAYOUT_ACTIVITYPRODUCTCATALOG = 77;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 78;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 79;

  private static final int LAYOUT_ACTIVITYPROMOTEDDETAIL = 80;

  private static final int LAYOUT_ACTIVITYRANK = 81;

  private static final int LAYOUT_ACTIVITYRECYCLERVIEW = 82;

  private static final int LAYOUT_ACTIVITYREGISTERSUCCESS = 83;

  private static final int LAYOUT_ACTIVITYSAOPAN = 84;

  /**
   * activity_saopan_success at 85 follows activity_saopan at 84; both go to block 1 because (84 -
   * 1) / 50 and (85 - 1) / 50 are both 1.
   */
  private static final int LAYOUT_ACTIVITYSAOPANSUCCESS = 85;

  private static final int LAYOUT_ACTIVITYSEARCHAGENT = 86;

  private static final int LAYOUT_ACTIVITYSEARCHPRODUCT = 87;

  private static final int LAYOUT_ACTIVITYSENDSMS = 88;

  private static final int LAYOUT_ACTIVITYSETPAYPASSWORD = 89;

  private static final int LAYOUT_ACTIVITYSETTING = 90;

  /**
   * 91 and 92 hold two similar names, activity_subscribe_notification and
   * activity_subscript_notity. They are separate layouts with separate tags and separate binding
   * classes, and each tag only matches its own case.
   */
  private static final int LAYOUT_ACTIVITYSUBSCRIBENOTIFICATION = 91;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTNOTITY = 92;

  private static final int LAYOUT_ACTIVITYTAMAIN = 93;

  private static final int LAYOUT_ACTIVITYTIANJIANPINGZHONGFABU = 94;

  private static final int LAYOUT_ACTIVITYTRUENAMEAUTH = 95;

  private static final int LAYOUT_ACTIVITYTUIGUANG = 96;

  private static final int LAYOUT_ACTIVITYUSEDQUOTA = 97;

  private static final int LAYOUT_ACTIVITYVERIFYPHONE = 98;

  private static final int LAYOUT_ACTIVITYVIPINTRO = 99;

  /**
   * 100 closes block 1: (100 - 1) / 50 = 99 / 50 = 1. The next value, 101, gives 100 / 50 = 2 and
   * moves to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYWELCOMLAYOUT = 100;

  /**
   * The adapter_ names run from 101 to 143, and block 2 starts exactly at the first of them. That
   * alignment comes only from how many names sort earlier; the code has no rule tying blocks to
   * prefixes.
   */
  private static final int LAYOUT_ADAPTERAGENTFORME = 101;

  /**
   * adapter_auto_pairing (102) sorts before adapter_auto_pairing_adapter_item (103), _detail_new
   * (104) and _pager_item (105). Each has its own exact tag, so a view tagged for one variant that
   * reaches another variant's case throws.
   */
  private static final int LAYOUT_ADAPTERAUTOPAIRING = 102;

  private static final int LAYOUT_ADAPTERAUTOPAIRINGADAPTERITEM = 103;

  private static final int LAYOUT_ADAPTERAUTOPAIRINGDETAILNEW = 104;

  private static final int LAYOUT_ADAPTERAUTOPAIRINGPAGERITEM = 105;

  private static final int LAYOUT_ADAPTERBACKBONDRECORD = 106;

  private static final int LAYOUT_ADAPTERBLACKLIST = 107;

  private static final int LAYOUT_ADAPTERCOLLECTMEMBER = 108;

  private static final int LAYOUT_ADAPTERCOLLECTSEARCHVARIETY = 109;

  private static final int LAYOUT_ADAPTERCOLLECTVARIETY = 110;

  private static final int LAYOUT_ADAPTERDINGPAN = 111;

  private static final int LAYOUT_ADAPTERDINGPANLIST = 112;

  private static final int LAYOUT_ADAPTERITEMCHENJIAO = 113;

  private static final int LAYOUT_ADAPTERITEMEDITADDRESS = 114;

  private static final int LAYOUT_ADAPTERITEMEDITBANK = 115;

  private static final int LAYOUT_ADAPTERITEMHOST = 116;

  private static final int LAYOUT_ADAPTERITEMJIAOYI = 117;

  private static final int LAYOUT_ADAPTERITEMQIJIAN = 118;

  private static final int LAYOUT_ADAPTERITEMSEARCH = 119;

  private static final int LAYOUT_ADAPTERITEMTEXT = 120;

  private static final int LAYOUT_ADAPTERITEMZIXUN = 121;

  private static final int LAYOUT_ADAPTERMEMBERGRIDVIEW = 122;

  private static final int LAYOUT_ADAPTERMYAGENT = 123;

  private static final int LAYOUT_ADAPTERMYPROMOTED = 124;

  private static final int LAYOUT_ADAPTERPAYMENTRECORD = 125;

  private static final int LAYOUT_ADAPTERPRICEPARITYNEW = 126;

  private static final int LAYOUT_ADAPTERPRICEPARITYSELL = 127;

  private static final int LAYOUT_ADAPTERPRODUCTCATALOG = 128;

  private static final int LAYOUT_ADAPTERPRODUCTDETAILCANCEL = 129;

  private static final int LAYOUT_ADAPTERPRODUCTDETAILHISTORY = 130;

  private static final int LAYOUT_ADAPTERPRODUCTDETAILMORE = 131;

  private static final int LAYOUT_ADAPTERPRODUCTDETAILNEWS = 132;

  private static final int LAYOUT_ADAPTERPRODUCTDETAILORDER = 133;

  private static final int LAYOUT_ADAPTERPRODUCTDETAILSELLS = 134;

  /**
   * 135 belongs to adapter_product_detail_sells_footer, one above adapter_product_detail_sells at
   * 134. Both stay in block 2, since (134 - 1) / 50 and (135 - 1) / 50 are both 2.
   */
  private static final int LAYOUT_ADAPTERPRODUCTDETAILSELLSFOOTER = 135;

  private static final int LAYOUT_ADAPTERPRODUCTDETAILTRANSACTIONS = 136;

  private static final int LAYOUT_ADAPTERPRODUCTLIST = 137;

  private static final int LAYOUT_ADAPTERSAOPAN = 138;

  private static final int LAYOUT_ADAPTERSAOPANSUCCESS = 139;

  private static final int LAYOUT_ADAPTERSEARCHAGENT = 140;

  private static final int LAYOUT_ADAPTERSELECTPINXIANG = 141;

  private static final int LAYOUT_ADAPTERSENDMSGMEMBERLISTVIEW = 142;

  private static final int LAYOUT_ADAPTERUSEDQUOTA = 143;

  /**
   * add_img_photo_icon takes 144, after every adapter_ name, because at the third character d
   * sorts after a.
   */
  private static final int LAYOUT_ADDIMGPHOTOICON = 144;

  /**
   * Values 145 to 150 are the child_ layouts, the tail of block 2.
   */
  private static final int LAYOUT_CHILDCATALOGITEM = 145;

  private static final int LAYOUT_CHILDCATALOGSELECTITEM = 146;

  private static final int LAYOUT_CHILDCATALOGTABITEM = 147;

  private static final int LAYOUT_CHILDSAOPANDELIVERYMETHOD = 148;

  private static final int LAYOUT_CHILDSELECTPINXIANG = 149;

  /**
   * 150 closes block 2: (150 - 1) / 50 = 149 / 50 = 2.
   */
  private static final int LAYOUT_CHILDSELECTUNIT = 150;

  /**
   * 151 opens block 3: (151 - 1) / 50 = 3. Values 151 to 163 are the dialog_ layouts.
   */
  private static final int LAYOUT_DIALOGAPPLYAGENT = 151;

  private static final int LAYOUT_DIALOGAPPLYVIP = 152;

  private static final int LAYOUT_DIALOGCONFIRM = 153;

  private static final int LAYOUT_DIALOGFABULAYOUT = 154;

  private static final int LAYOUT_DIALOGHINTRECHARGE = 155;

  private static final int LAYOUT_DIALOGLISTLAYOUT = 156;

  private static final int LAYOUT_DIALOGPHONEVERIFY = 157;

  private static final int LAYOUT_DIALOGPROMOTIONPLAN = 158;

  private static final int LAYOUT_DIALOGSELECTPINNAME = 159;

  private static final int LAYOUT_DIALOGSELECTPINXIANG = 160;

  private static final int LAYOUT_DIALOGSUBSCRIBENOTIFICATION = 161;

  private static final int LAYOUT_DIALOGTRADEFLITER = 162;

  private static final int LAYOUT_DIALOGTRADEMOREGATEGORYFLITER = 163;

  /**
   * 164 starts the fragment_ layouts, which run to 186 and stay entirely inside block 3, since 185
   * / 50 is still 3.
   */
  private static final int LAYOUT_FRAGMENTCHANGEPHONE = 164;

  private static final int LAYOUT_FRAGMENTCOLLECTMEMBER = 165;

  private static final int LAYOUT_FRAGMENTCOLLECTVARIETIES = 166;

  private static final int LAYOUT_FRAGMENTFABUMETAINFO = 167;

  private static final int LAYOUT_FRAGMENTGLASSISSUER = 168;

  private static final int LAYOUT_FRAGMENTJIAOYIHOME = 169;

  private static final int LAYOUT_FRAGMENTJIAOYIITEMCHILDHOME = 170;

  /**
   * fragment_jiaoyi_item_child_home_no_amount (171) is a different layout from
   * fragment_jiaoyi_item_child_home (170). Their tags differ only by _no_amount before the _0
   * ending, and equals tells them apart.
   */
  private static final int LAYOUT_FRAGMENTJIAOYIITEMCHILDHOMENOAMOUNT = 171;

  private static final int LAYOUT_FRAGMENTJIAOYIITEMHOME = 172;

  private static final int LAYOUT_FRAGMENTMAINCONTER = 173;

  private static final int LAYOUT_FRAGMENTMAINHOME = 174;

  /**
   * 175 is fragment_main_home_headerl. The constant, the put, the tag and the binding class all
   * use this exact spelling, so renaming the layout means changing all of them together.
   */
  private static final int LAYOUT_FRAGMENTMAINHOMEHEADERL = 175;

  private static final int LAYOUT_FRAGMENTMEMESSAGE = 176;

  private static final int LAYOUT_FRAGMENTORDERLIST = 177;

  private static final int LAYOUT_FRAGMENTPRICEPARITYNEW = 178;

  private static final int LAYOUT_FRAGMENTPRICEPARITYSELL = 179;

  private static final int LAYOUT_FRAGMENTPRODUCEDETAIL = 180;

  private static final int LAYOUT_FRAGMENTPUBLISHTWO = 181;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 182;

  private static final int LAYOUT_FRAGMENTTAMESSAGE = 183;

  private static final int LAYOUT_FRAGMENTVERIFYPHONE = 184;

  private static final int LAYOUT_FRAGMENTZIXUNHOME = 185;

  private static final int LAYOUT_FRAGMENTZIXUNITEMHOME = 186;

  /**
   * frg_product_detail_sell (187) sorts after every fragment_ name because, after the shared fr,
   * the letter g follows a.
   */
  private static final int LAYOUT_FRGPRODUCTDETAILSELL = 187;

  /**
   * 188 is the only hm_ layout. Values 189 to 192 are item_ layouts, and 193 and 194 are layout_
   * layouts.
   */
  private static final int LAYOUT_HMCANCELCONFIRMDIALOGLAYOUT = 188;

  private static final int LAYOUT_ITEMADDPINGZHONG = 189;

  private static final int LAYOUT_ITEMDETAILLEAVEMESSAGE = 190;

  private static final int LAYOUT_ITEMSEARCHHOSTITEM = 191;

  private static final int LAYOUT_ITEMTUIHUOADDRESS = 192;

  private static final int LAYOUT_LAYOUTCTTEXTSIZER = 193;

  private static final int LAYOUT_LAYOUTGATEGORYFILTERVIEW = 194;

  /**
   * 195 and 196 are the pager_adapter_ pair. pager_adapter_auto_pairing is a different layout from
   * adapter_auto_pairing at 102, with a different tag and a case in a different block.
   */
  private static final int LAYOUT_PAGERADAPTERAUTOPAIRING = 195;

  private static final int LAYOUT_PAGERADAPTERAUTOPAIRINGDETAIL = 196;

  /**
   * 197 to 201 are popup layouts spelled two ways, pop_window_ and popupwindow_. pop_window_ sorts
   * first because at the fourth character the underscore precedes the letter u.
   */
  private static final int LAYOUT_POPWINDOWDEALCONTACT = 197;

  private static final int LAYOUT_POPWINDOWDEALISSUERCONTACT = 198;

  private static final int LAYOUT_POPWINDOWDEALMORE = 199;

  /**
   * 200 closes block 3: (200 - 1) / 50 = 199 / 50 = 3, so popupwindow_saopan_more is the last case
   * of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_POPUPWINDOWSAOPANMORE = 200;

  /**
   * 201 opens block 4: (201 - 1) / 50 = 4. That block holds only the seven values 201 to 207, so
   * internalGetViewDataBinding4 is much shorter than the other four.
   */
  private static final int LAYOUT_POPUPWINDOWSELECTLEIBIE = 201;

  private static final int LAYOUT_SEARCHPRODUCTTITLE = 202;

  /**
   * The title_ layouts take 203 to 205, all in block 4, since 202 / 50 through 204 / 50 all give
   * 4.
   */
  private static final int LAYOUT_TITLEBLUE = 203;

  private static final int LAYOUT_TITLELOGIN = 204;

  private static final int LAYOUT_TITLETRANSLATE = 205;

  private static final int LAYOUT_WEBFRAGMENT = 206;

  /**
   * 207 is the highest value and equals the size passed to both lookup tables. A 208th value would
   * still fall into block 4, since 207 / 50 = 4. Values up to 250 fit there; 251 would give 250 /
   * 50 = 5, which needs a sixth method and a case 5 in getDataBinder.
   */
  private static final int LAYOUT_WEBVIEWLAYOUT = 207;

  /**
   * Keys are R.layout values and values are the internal ids above. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so a lookup among 207 keys takes about eight
   * comparisons. The constructor argument 207 equals the number of puts in the static block, so
   * filling it needs no regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(207);

  static {
    // This static block runs once, during class initialization, before any method of the class can
    // read the table. Each put pairs an R.layout value with the internal id of the same name. A
    // layout missing here makes getDataBinder return null for it, even though its switch case
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activitiy_gold_coin_charge_result, LAYOUT_ACTIVITIYGOLDCOINCHARGERESULT);
    // SparseIntArray.put inserts by key order, so the order of these lines does not affect
    // lookups; it only mirrors the internal numbering. A repeated key would overwrite the earlier
    // value and leave one internal id unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_account_set, LAYOUT_ACTIVITYACCOUNTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_account_verify, LAYOUT_ACTIVITYACCOUNTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_add_agent, LAYOUT_ACTIVITYADDAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_add_bank_card, LAYOUT_ACTIVITYADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_add_dingpan, LAYOUT_ACTIVITYADDDINGPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_add_dingpan_success, LAYOUT_ACTIVITYADDDINGPANSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_add_pay_bank, LAYOUT_ACTIVITYADDPAYBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_agent, LAYOUT_ACTIVITYAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_apply_back_bond, LAYOUT_ACTIVITYAPPLYBACKBOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_auto_pairing, LAYOUT_ACTIVITYAUTOPAIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_auto_pairing_detail, LAYOUT_ACTIVITYAUTOPAIRINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_auto_pairing_search, LAYOUT_ACTIVITYAUTOPAIRINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_available_invoices, LAYOUT_ACTIVITYAVAILABLEINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_back_bond_detail, LAYOUT_ACTIVITYBACKBONDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_back_bond_record, LAYOUT_ACTIVITYBACKBONDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_bian_jifan_bu, LAYOUT_ACTIVITYBIANJIFANBU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_big_deal_apply_list, LAYOUT_ACTIVITYBIGDEALAPPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_bond, LAYOUT_ACTIVITYBOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_cashout, LAYOUT_ACTIVITYCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_cashout_detail, LAYOUT_ACTIVITYCASHOUTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_cashout_record, LAYOUT_ACTIVITYCASHOUTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_change_user_name, LAYOUT_ACTIVITYCHANGEUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_complain, LAYOUT_ACTIVITYCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_credit, LAYOUT_ACTIVITYCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_credit_score_detail, LAYOUT_ACTIVITYCREDITSCOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_deal_detail, LAYOUT_ACTIVITYDEALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_dingpan_detail, LAYOUT_ACTIVITYDINGPANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_dingpan_list, LAYOUT_ACTIVITYDINGPANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_fa_bu_search, LAYOUT_ACTIVITYFABUSEARCH);
    // fabu_mai and fabu_mai1 get 38 and 39 here. Swapping the two constants in these puts would
    // route a view of one layout into the other's case, where the tag check would throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_fabu_mai, LAYOUT_ACTIVITYFABUMAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_fabu_mai1, LAYOUT_ACTIVITYFABUMAI1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_forget_pay_password, LAYOUT_ACTIVITYFORGETPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_free_register, LAYOUT_ACTIVITYFREEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_fund_detail, LAYOUT_ACTIVITYFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_gold_coin_give, LAYOUT_ACTIVITYGOLDCOINGIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_gold_coin_give_result, LAYOUT_ACTIVITYGOLDCOINGIVERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_goldcoin_record, LAYOUT_ACTIVITYGOLDCOINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_his_detail_info, LAYOUT_ACTIVITYHISDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_identity_verify, LAYOUT_ACTIVITYIDENTITYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_identity_verify_list, LAYOUT_ACTIVITYIDENTITYVERIFYLIST);
    // This put gives activity_integral_detail the value 50, the last of block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_integral_detail, LAYOUT_ACTIVITYINTEGRALDETAIL);
    // This put gives 51, so a lookup for activity_integral_detail_list lands in block 1 while the
    // entry above lands in block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_integral_detail_list, LAYOUT_ACTIVITYINTEGRALDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_integrity_glass, LAYOUT_ACTIVITYINTEGRITYGLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    // Worked path: getDataBinder looks up R.layout.activity_main, gets 54 from this entry,
    // computes (54 - 1) / 50 = 1 and calls internalGetViewDataBinding1, whose case then checks for
    // the tag "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_mass_send_msg, LAYOUT_ACTIVITYMASSSENDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_my_agent, LAYOUT_ACTIVITYMYAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_my_credit_rating, LAYOUT_ACTIVITYMYCREDITRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_my_integral, LAYOUT_ACTIVITYMYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_my_promoted, LAYOUT_ACTIVITYMYPROMOTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_my_recommend, LAYOUT_ACTIVITYMYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_password_login, LAYOUT_ACTIVITYPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_pay_deposit, LAYOUT_ACTIVITYPAYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_paybank_recyclerview, LAYOUT_ACTIVITYPAYBANKRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_payment_record, LAYOUT_ACTIVITYPAYMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_person_account, LAYOUT_ACTIVITYPERSONACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_person_detail_info, LAYOUT_ACTIVITYPERSONDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_person_gold_bean, LAYOUT_ACTIVITYPERSONGOLDBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_person_qrcode_info, LAYOUT_ACTIVITYPERSONQRCODEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_person_verify_address, LAYOUT_ACTIVITYPERSONVERIFYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_person_verify_bank_account, LAYOUT_ACTIVITYPERSONVERIFYBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_person_verify_card, LAYOUT_ACTIVITYPERSONVERIFYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_person_verify_check_fail, LAYOUT_ACTIVITYPERSONVERIFYCHECKFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_person_vip_info, LAYOUT_ACTIVITYPERSONVIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_phone_verify, LAYOUT_ACTIVITYPHONEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_price_parity, LAYOUT_ACTIVITYPRICEPARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_product_catalog, LAYOUT_ACTIVITYPRODUCTCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_promoted_detail, LAYOUT_ACTIVITYPROMOTEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_recyclerview, LAYOUT_ACTIVITYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_register_success, LAYOUT_ACTIVITYREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_saopan, LAYOUT_ACTIVITYSAOPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_saopan_success, LAYOUT_ACTIVITYSAOPANSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_search_agent, LAYOUT_ACTIVITYSEARCHAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_search_product, LAYOUT_ACTIVITYSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_send_sms, LAYOUT_ACTIVITYSENDSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_set_pay_password, LAYOUT_ACTIVITYSETPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_subscribe_notification, LAYOUT_ACTIVITYSUBSCRIBENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_subscript_notity, LAYOUT_ACTIVITYSUBSCRIPTNOTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_ta_main, LAYOUT_ACTIVITYTAMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_tian_jian_ping_zhong_fa_bu, LAYOUT_ACTIVITYTIANJIANPINGZHONGFABU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_true_name_auth, LAYOUT_ACTIVITYTRUENAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_tuiguang, LAYOUT_ACTIVITYTUIGUANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_used_quota, LAYOUT_ACTIVITYUSEDQUOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_verify_phone, LAYOUT_ACTIVITYVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_vip_intro, LAYOUT_ACTIVITYVIPINTRO);
    // Last put for block 1, value 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.activity_welcom_layout, LAYOUT_ACTIVITYWELCOMLAYOUT);
    // First put for block 2, value 101: (101 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_agent_for_me, LAYOUT_ADAPTERAGENTFORME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_auto_pairing, LAYOUT_ADAPTERAUTOPAIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_auto_pairing_adapter_item, LAYOUT_ADAPTERAUTOPAIRINGADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_auto_pairing_detail_new, LAYOUT_ADAPTERAUTOPAIRINGDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_auto_pairing_pager_item, LAYOUT_ADAPTERAUTOPAIRINGPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_back_bond_record, LAYOUT_ADAPTERBACKBONDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_black_list, LAYOUT_ADAPTERBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_collect_member, LAYOUT_ADAPTERCOLLECTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_collect_search_variety, LAYOUT_ADAPTERCOLLECTSEARCHVARIETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_collect_variety, LAYOUT_ADAPTERCOLLECTVARIETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_dingpan, LAYOUT_ADAPTERDINGPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_dingpan_list, LAYOUT_ADAPTERDINGPANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_item_chenjiao, LAYOUT_ADAPTERITEMCHENJIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_item_edit_address, LAYOUT_ADAPTERITEMEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_item_edit_bank, LAYOUT_ADAPTERITEMEDITBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_item_host, LAYOUT_ADAPTERITEMHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_item_jiaoyi, LAYOUT_ADAPTERITEMJIAOYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_item_qijian, LAYOUT_ADAPTERITEMQIJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_item_search, LAYOUT_ADAPTERITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_item_text, LAYOUT_ADAPTERITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_item_zixun, LAYOUT_ADAPTERITEMZIXUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_member_gridview, LAYOUT_ADAPTERMEMBERGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_my_agent, LAYOUT_ADAPTERMYAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_my_promoted, LAYOUT_ADAPTERMYPROMOTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_payment_record, LAYOUT_ADAPTERPAYMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_price_parity_new, LAYOUT_ADAPTERPRICEPARITYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_price_parity_sell, LAYOUT_ADAPTERPRICEPARITYSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_product_catalog, LAYOUT_ADAPTERPRODUCTCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_product_detail_cancel, LAYOUT_ADAPTERPRODUCTDETAILCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_product_detail_history, LAYOUT_ADAPTERPRODUCTDETAILHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_product_detail_more, LAYOUT_ADAPTERPRODUCTDETAILMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_product_detail_news, LAYOUT_ADAPTERPRODUCTDETAILNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_product_detail_order, LAYOUT_ADAPTERPRODUCTDETAILORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_product_detail_sells, LAYOUT_ADAPTERPRODUCTDETAILSELLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_product_detail_sells_footer, LAYOUT_ADAPTERPRODUCTDETAILSELLSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_product_detail_transactions, LAYOUT_ADAPTERPRODUCTDETAILTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_product_list, LAYOUT_ADAPTERPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_saopan, LAYOUT_ADAPTERSAOPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_saopan_success, LAYOUT_ADAPTERSAOPANSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_search_agent, LAYOUT_ADAPTERSEARCHAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_select_pinxiang, LAYOUT_ADAPTERSELECTPINXIANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_send_msg_member_listview, LAYOUT_ADAPTERSENDMSGMEMBERLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.adapter_used_quota, LAYOUT_ADAPTERUSEDQUOTA);
    // add_img_photo_icon gets 144 here, matching the constant that places it after every adapter_
    // entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.add_img_photo_icon, LAYOUT_ADDIMGPHOTOICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.child_catalog_item, LAYOUT_CHILDCATALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.child_catalog_select_item, LAYOUT_CHILDCATALOGSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.child_catalog_tab_item, LAYOUT_CHILDCATALOGTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.child_saopan_deliverymethod, LAYOUT_CHILDSAOPANDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.child_select_pinxiang, LAYOUT_CHILDSELECTPINXIANG);
    // Last put for block 2, value 150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.child_select_unit, LAYOUT_CHILDSELECTUNIT);
    // First put for block 3, value 151: (151 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.dialog_apply_agent, LAYOUT_DIALOGAPPLYAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.dialog_apply_vip, LAYOUT_DIALOGAPPLYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.dialog_fabu_layout, LAYOUT_DIALOGFABULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.dialog_hint_recharge, LAYOUT_DIALOGHINTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.dialog_list_layout, LAYOUT_DIALOGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.dialog_phone_verify, LAYOUT_DIALOGPHONEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.dialog_promotion_plan, LAYOUT_DIALOGPROMOTIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.dialog_select_pin_name, LAYOUT_DIALOGSELECTPINNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.dialog_select_pinxiang, LAYOUT_DIALOGSELECTPINXIANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.dialog_subscribe_notification, LAYOUT_DIALOGSUBSCRIBENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.dialog_trade_fliter, LAYOUT_DIALOGTRADEFLITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.dialog_trade_more_gategory_fliter, LAYOUT_DIALOGTRADEMOREGATEGORYFLITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.fragment_change_phone, LAYOUT_FRAGMENTCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.fragment_collect_member, LAYOUT_FRAGMENTCOLLECTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.fragment_collect_varieties, LAYOUT_FRAGMENTCOLLECTVARIETIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.fragment_fabu_meta_info, LAYOUT_FRAGMENTFABUMETAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.fragment_glass_issuer, LAYOUT_FRAGMENTGLASSISSUER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.fragment_jiaoyi_home, LAYOUT_FRAGMENTJIAOYIHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.fragment_jiaoyi_item_child_home, LAYOUT_FRAGMENTJIAOYIITEMCHILDHOME);
    // The no_amount variant gets its own value, 171; it never shares an id with the layout of the
    // line above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.fragment_jiaoyi_item_child_home_no_amount, LAYOUT_FRAGMENTJIAOYIITEMCHILDHOMENOAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.fragment_jiaoyi_item_home, LAYOUT_FRAGMENTJIAOYIITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.fragment_main_conter, LAYOUT_FRAGMENTMAINCONTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.fragment_main_home_headerl, LAYOUT_FRAGMENTMAINHOMEHEADERL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.fragment_me_message, LAYOUT_FRAGMENTMEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.fragment_price_parity_new, LAYOUT_FRAGMENTPRICEPARITYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.fragment_price_parity_sell, LAYOUT_FRAGMENTPRICEPARITYSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.fragment_produce_detail, LAYOUT_FRAGMENTPRODUCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.fragment_publish_two, LAYOUT_FRAGMENTPUBLISHTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.fragment_recyclerview, LAYOUT_FRAGMENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.fragment_ta_message, LAYOUT_FRAGMENTTAMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.fragment_verify_phone, LAYOUT_FRAGMENTVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.fragment_zixun_home, LAYOUT_FRAGMENTZIXUNHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.fragment_zixun_item_home, LAYOUT_FRAGMENTZIXUNITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.frg_product_detail_sell, LAYOUT_FRGPRODUCTDETAILSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.hm_cancel_confirm_dialog_layout, LAYOUT_HMCANCELCONFIRMDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.item_add_pingzhong, LAYOUT_ITEMADDPINGZHONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.item_detail_leave_message, LAYOUT_ITEMDETAILLEAVEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.item_search_host_item, LAYOUT_ITEMSEARCHHOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.item_tuihuo_address, LAYOUT_ITEMTUIHUOADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.layout_ct_text_sizer, LAYOUT_LAYOUTCTTEXTSIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.layout_gategory_filter_view, LAYOUT_LAYOUTGATEGORYFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.pager_adapter_auto_pairing, LAYOUT_PAGERADAPTERAUTOPAIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.pager_adapter_auto_pairing_detail, LAYOUT_PAGERADAPTERAUTOPAIRINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.pop_window_deal_contact, LAYOUT_POPWINDOWDEALCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.pop_window_deal_issuer_contact, LAYOUT_POPWINDOWDEALISSUERCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.pop_window_deal_more, LAYOUT_POPWINDOWDEALMORE);
    // Last put for block 3, value 200.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.popupwindow_saopan_more, LAYOUT_POPUPWINDOWSAOPANMORE);
    // First put for block 4, value 201: (201 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.popupwindow_select_leibie, LAYOUT_POPUPWINDOWSELECTLEIBIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.search_product_title, LAYOUT_SEARCHPRODUCTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.title_blue, LAYOUT_TITLEBLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.title_login, LAYOUT_TITLELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.title_translate, LAYOUT_TITLETRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.web_fragment, LAYOUT_WEBFRAGMENT);
    // The last put; after it the table holds 207 keys. Adding a layout needs a new constant, a put
    // here, a case in the method of its block, and a tag entry in InnerLayoutIdLookup. Leaving out
    // any one of these breaks either the lookup from layout to binding or the lookup from tag to
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rensalia.hudongwang.R.layout.webview_layout, LAYOUT_WEBVIEWLAYOUT);
  }

  /**
   * Handles internal ids 1 to 50, the block chosen when (id - 1) / 50 is 0. Each case requires the
   * view tag to equal the exact string "layout/<name>_0". A match returns a new binding built from
   * the component and the view; anything else throws IllegalArgumentException naming the layout
   * and the tag received. getDataBinder has already rejected a null tag before calling here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId arrives here only in the range 1 to 50, and each of those values has a case
    // below. Each case either returns or throws, so control never falls through into the next
    // case.
    switch(internalId) {
      // Value 1. The tag must spell the layout name exactly as the constant's put and the binding
      // class do; equals compares character by character, so any change to one spelling has to be
      // made in all of them.
      case  LAYOUT_ACTIVITIYGOLDCOINCHARGERESULT: {
        // The literal is the receiver of equals, so tag is never dereferenced here. A tag that is
        // not a String, such as an Integer, simply compares unequal and leads to the throw below.
        if ("layout/activitiy_gold_coin_charge_result_0".equals(tag)) {
          // A new binding object is created on each call, and this class keeps no reference to it,
          // so holding on to it is the caller's job.
          return new ActivitiyGoldCoinChargeResultBindingImpl(component, view);
        }
        // String concatenation renders tag through String.valueOf, so the message shows whatever
        // object was found; for example, a view of activity_main reaching this case would report
        // "Received: layout/activity_main_0".
        throw new IllegalArgumentException("The tag for activitiy_gold_coin_charge_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSET: {
        if ("layout/activity_account_set_0".equals(tag)) {
          return new ActivityAccountSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTVERIFY: {
        if ("layout/activity_account_verify_0".equals(tag)) {
          return new ActivityAccountVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDADDRESS: {
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDAGENT: {
        if ("layout/activity_add_agent_0".equals(tag)) {
          return new ActivityAddAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDBANKCARD: {
        if ("layout/activity_add_bank_card_0".equals(tag)) {
          return new ActivityAddBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_bank_card is invalid. Received: " + tag);
      }
      // Value 7. Only the full tag matches: "layout/activity_add_dingpan_success_0" does not equal
      // "layout/activity_add_dingpan_0". A success view routed here would therefore throw rather
      // than be bound with the wrong class.
      case  LAYOUT_ACTIVITYADDDINGPAN: {
        if ("layout/activity_add_dingpan_0".equals(tag)) {
          return new ActivityAddDingpanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_dingpan is invalid. Received: " + tag);
      }
      // Value 8, the success variant of the case above; it accepts only its own longer tag.
      case  LAYOUT_ACTIVITYADDDINGPANSUCCESS: {
        if ("layout/activity_add_dingpan_success_0".equals(tag)) {
          return new ActivityAddDingpanSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_dingpan_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPAYBANK: {
        if ("layout/activity_add_pay_bank_0".equals(tag)) {
          return new ActivityAddPayBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_pay_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENT: {
        if ("layout/activity_agent_0".equals(tag)) {
          return new ActivityAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYBACKBOND: {
        if ("layout/activity_apply_back_bond_0".equals(tag)) {
          return new ActivityApplyBackBondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_back_bond is invalid. Received: " + tag);
      }
      // Value 12, the base of the three auto_pairing activity layouts; the detail and search
      // variants at 13 and 14 have their own cases just below.
      case  LAYOUT_ACTIVITYAUTOPAIRING: {
        if ("layout/activity_auto_pairing_0".equals(tag)) {
          return new ActivityAutoPairingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_pairing is invalid. Received: " + tag);
      }
      // Value 13. Its tag adds _detail before _0, which is enough for equals to tell it apart from
      // value 12.
      case  LAYOUT_ACTIVITYAUTOPAIRINGDETAIL: {
        if ("layout/activity_auto_pairing_detail_0".equals(tag)) {
          return new ActivityAutoPairingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_pairing_detail is invalid. Received: " + tag);
      }
      // Value 14, the last of the auto_pairing activity group and still in this block, since 13 /
      // 50 is 0.
      case  LAYOUT_ACTIVITYAUTOPAIRINGSEARCH: {
        if ("layout/activity_auto_pairing_search_0".equals(tag)) {
          return new ActivityAutoPairingSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_pairing_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAVAILABLEINVOICES: {
        if ("layout/activity_available_invoices_0".equals(tag)) {
          return new ActivityAvailableInvoicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_available_invoices is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKBONDDETAIL: {
        if ("layout/activity_back_bond_detail_0".equals(tag)) {
          return new ActivityBackBondDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_back_bond_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKBONDRECORD: {
        if ("layout/activity_back_bond_record_0".equals(tag)) {
          return new ActivityBackBondRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_back_bond_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIANJIFANBU: {
        if ("layout/activity_bian_jifan_bu_0".equals(tag)) {
          return new ActivityBianJifanBuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bian_jifan_bu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIGDEALAPPLYLIST: {
        if ("layout/activity_big_deal_apply_list_0".equals(tag)) {
          return new ActivityBigDealApplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_big_deal_apply_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLACKLIST: {
        if ("layout/activity_black_list_0".equals(tag)) {
          return new ActivityBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOND: {
        if ("layout/activity_bond_0".equals(tag)) {
          return new ActivityBondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bond is invalid. Received: " + tag);
      }
      // Value 22, the first of three cashout cases; cashout_detail and cashout_record follow at 23
      // and 24 with their own tags.
      case  LAYOUT_ACTIVITYCASHOUT: {
        if ("layout/activity_cashout_0".equals(tag)) {
          return new ActivityCashoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cashout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHOUTDETAIL: {
        if ("layout/activity_cashout_detail_0".equals(tag)) {
          return new ActivityCashoutDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cashout_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHOUTRECORD: {
        if ("layout/activity_cashout_record_0".equals(tag)) {
          return new ActivityCashoutRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cashout_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEUSERNAME: {
        if ("layout/activity_change_user_name_0".equals(tag)) {
          return new ActivityChangeUserNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_user_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECT: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAIN: {
        if ("layout/activity_complain_0".equals(tag)) {
          return new ActivityComplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTAINER: {
        if ("layout/activity_container_0".equals(tag)) {
          return new ActivityContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDIT: {
        if ("layout/activity_credit_0".equals(tag)) {
          return new ActivityCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITSCOREDETAIL: {
        if ("layout/activity_credit_score_detail_0".equals(tag)) {
          return new ActivityCreditScoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_score_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCROP: {
        if ("layout/activity_crop_0".equals(tag)) {
          return new ActivityCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEALDETAIL: {
        if ("layout/activity_deal_detail_0".equals(tag)) {
          return new ActivityDealDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDINGPANDETAIL: {
        if ("layout/activity_dingpan_detail_0".equals(tag)) {
          return new ActivityDingpanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dingpan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDINGPANLIST: {
        if ("layout/activity_dingpan_list_0".equals(tag)) {
          return new ActivityDingpanListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dingpan_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITADDRESS: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new ActivityEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFABUSEARCH: {
        if ("layout/activity_fa_bu_search_0".equals(tag)) {
          return new ActivityFaBuSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fa_bu_search is invalid. Received: " + tag);
      }
      // Value 38, activity_fabu_mai. Its tag "layout/activity_fabu_mai_0" is not equal to the mai1
      // tag, so the two cases cannot accept each other's views.
      case  LAYOUT_ACTIVITYFABUMAI: {
        if ("layout/activity_fabu_mai_0".equals(tag)) {
          return new ActivityFabuMaiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fabu_mai is invalid. Received: " + tag);
      }
      // Value 39, activity_fabu_mai1. The digit 1 is part of the name and sits before the _0
      // ending in the tag.
      case  LAYOUT_ACTIVITYFABUMAI1: {
        if ("layout/activity_fabu_mai1_0".equals(tag)) {
          return new ActivityFabuMai1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fabu_mai1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPAYPASSWORD: {
        if ("layout/activity_forget_pay_password_0".equals(tag)) {
          return new ActivityForgetPayPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pay_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREEREGISTER: {
        if ("layout/activity_free_register_0".equals(tag)) {
          return new ActivityFreeRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFUNDDETAIL: {
        if ("layout/activity_fund_detail_0".equals(tag)) {
          return new ActivityFundDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_detail is invalid. Received: " + tag);
      }
      // Value 44. The give layout and the give_result layout at 45 differ only by the _result part
      // of the tag.
      case  LAYOUT_ACTIVITYGOLDCOINGIVE: {
        if ("layout/activity_gold_coin_give_0".equals(tag)) {
          return new ActivityGoldCoinGiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_coin_give is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOLDCOINGIVERESULT: {
        if ("layout/activity_gold_coin_give_result_0".equals(tag)) {
          return new ActivityGoldCoinGiveResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_coin_give_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOLDCOINRECORD: {
        if ("layout/activity_goldcoin_record_0".equals(tag)) {
          return new ActivityGoldcoinRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goldcoin_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISDETAILINFO: {
        if ("layout/activity_his_detail_info_0".equals(tag)) {
          return new ActivityHisDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_his_detail_info is invalid. Received: " + tag);
      }
      // Value 48, activity_identity_verify; the list variant at 49 has its own tag and binding
      // class.
      case  LAYOUT_ACTIVITYIDENTITYVERIFY: {
        if ("layout/activity_identity_verify_0".equals(tag)) {
          return new ActivityIdentityVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTITYVERIFYLIST: {
        if ("layout/activity_identity_verify_list_0".equals(tag)) {
          return new ActivityIdentityVerifyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_verify_list is invalid. Received: " + tag);
      }
      // Value 50, the last case of this block. Its sibling activity_integral_detail_list, value
      // 51, is handled by internalGetViewDataBinding1, not here.
      case  LAYOUT_ACTIVITYINTEGRALDETAIL: {
        if ("layout/activity_integral_detail_0".equals(tag)) {
          return new ActivityIntegralDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_detail is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case above. Through getDataBinder that happens only
    // if a value in 1 to 50 is given a constant without a case.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, the block where (id - 1) / 50 is 1; for example 54 gives 53 /
   * 50 = 1. The tag rule and the exception on a mismatch are the same as in the first block.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each value from 51 to 100 has a case here, and each case returns or throws, so no case runs
    // into the next.
    switch(internalId) {
      // Value 51, the first of this block: (51 - 1) / 50 = 1. It shares its prefix with value 50,
      // which sits in the previous method.
      case  LAYOUT_ACTIVITYINTEGRALDETAILLIST: {
        if ("layout/activity_integral_detail_list_0".equals(tag)) {
          return new ActivityIntegralDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRITYGLASS: {
        if ("layout/activity_integrity_glass_0".equals(tag)) {
          return new ActivityIntegrityGlassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integrity_glass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIST: {
        if ("layout/activity_list_0".equals(tag)) {
          return new ActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
      }
      // Value 54. Full trace: R.layout.activity_main gives 54 in the lookup, (54 - 1) / 50 = 1
      // selects this method, and the tag "layout/activity_main_0" leads to a new
      // ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        // A view whose tag is anything else, for instance "layout/activity_main_1" or a tag from
        // another layout, fails this test and reaches the throw below.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMASSSENDMSG: {
        if ("layout/activity_mass_send_msg_0".equals(tag)) {
          return new ActivityMassSendMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mass_send_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYAGENT: {
        if ("layout/activity_my_agent_0".equals(tag)) {
          return new ActivityMyAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCREDITRATING: {
        if ("layout/activity_my_credit_rating_0".equals(tag)) {
          return new ActivityMyCreditRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_credit_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINTEGRAL: {
        if ("layout/activity_my_integral_0".equals(tag)) {
          return new ActivityMyIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPROMOTED: {
        if ("layout/activity_my_promoted_0".equals(tag)) {
          return new ActivityMyPromotedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_promoted is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYRECOMMEND: {
        if ("layout/activity_my_recommend_0".equals(tag)) {
          return new ActivityMyRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDLOGIN: {
        if ("layout/activity_password_login_0".equals(tag)) {
          return new ActivityPasswordLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_login is invalid. Received: " + tag);
      }
      // Value 63, activity_pay_deposit; the next case, 64, is activity_paybank_recyclerview, which
      // sorts after it because the underscore precedes the letter b.
      case  LAYOUT_ACTIVITYPAYDEPOSIT: {
        if ("layout/activity_pay_deposit_0".equals(tag)) {
          return new ActivityPayDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_deposit is invalid. Received: " + tag);
      }
      // Value 64. Despite the shared pay prefix, its tag "layout/activity_paybank_recyclerview_0"
      // has nothing in common with the case above beyond those letters.
      case  LAYOUT_ACTIVITYPAYBANKRECYCLERVIEW: {
        if ("layout/activity_paybank_recyclerview_0".equals(tag)) {
          return new ActivityPaybankRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paybank_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTRECORD: {
        if ("layout/activity_payment_record_0".equals(tag)) {
          return new ActivityPaymentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONACCOUNT: {
        if ("layout/activity_person_account_0".equals(tag)) {
          return new ActivityPersonAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONDETAILINFO: {
        if ("layout/activity_person_detail_info_0".equals(tag)) {
          return new ActivityPersonDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONGOLDBEAN: {
        if ("layout/activity_person_gold_bean_0".equals(tag)) {
          return new ActivityPersonGoldBeanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_gold_bean is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONQRCODEINFO: {
        if ("layout/activity_person_qrcode_info_0".equals(tag)) {
          return new ActivityPersonQrcodeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_qrcode_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONVERIFYADDRESS: {
        if ("layout/activity_person_verify_address_0".equals(tag)) {
          return new ActivityPersonVerifyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_verify_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONVERIFYBANKACCOUNT: {
        if ("layout/activity_person_verify_bank_account_0".equals(tag)) {
          return new ActivityPersonVerifyBankAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_verify_bank_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONVERIFYCARD: {
        if ("layout/activity_person_verify_card_0".equals(tag)) {
          return new ActivityPersonVerifyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_verify_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONVERIFYCHECKFAIL: {
        if ("layout/activity_person_verify_check_fail_0".equals(tag)) {
          return new ActivityPersonVerifyCheckFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_verify_check_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONVIPINFO: {
        if ("layout/activity_person_vip_info_0".equals(tag)) {
          return new ActivityPersonVipInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_vip_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEVERIFY: {
        if ("layout/activity_phone_verify_0".equals(tag)) {
          return new ActivityPhoneVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRICEPARITY: {
        if ("layout/activity_price_parity_0".equals(tag)) {
          return new ActivityPriceParityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_parity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTCATALOG: {
        if ("layout/activity_product_catalog_0".equals(tag)) {
          return new ActivityProductCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTLIST: {
        if ("layout/activity_product_list_0".equals(tag)) {
          return new ActivityProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOTEDDETAIL: {
        if ("layout/activity_promoted_detail_0".equals(tag)) {
          return new ActivityPromotedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promoted_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANK: {
        if ("layout/activity_rank_0".equals(tag)) {
          return new ActivityRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLERVIEW: {
        if ("layout/activity_recyclerview_0".equals(tag)) {
          return new ActivityRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERSUCCESS: {
        if ("layout/activity_register_success_0".equals(tag)) {
          return new ActivityRegisterSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_success is invalid. Received: " + tag);
      }
      // Value 84, activity_saopan; the success variant at 85 below needs its own tag.
      case  LAYOUT_ACTIVITYSAOPAN: {
        if ("layout/activity_saopan_0".equals(tag)) {
          return new ActivitySaopanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saopan is invalid. Received: " + tag);
      }
      // Value 85. A view of activity_saopan that reaches this case fails equals and throws; a
      // prefix match is not enough.
      case  LAYOUT_ACTIVITYSAOPANSUCCESS: {
        if ("layout/activity_saopan_success_0".equals(tag)) {
          return new ActivitySaopanSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saopan_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHAGENT: {
        if ("layout/activity_search_agent_0".equals(tag)) {
          return new ActivitySearchAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHPRODUCT: {
        if ("layout/activity_search_product_0".equals(tag)) {
          return new ActivitySearchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDSMS: {
        if ("layout/activity_send_sms_0".equals(tag)) {
          return new ActivitySendSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_sms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPAYPASSWORD: {
        if ("layout/activity_set_pay_password_0".equals(tag)) {
          return new ActivitySetPayPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pay_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // Value 91, activity_subscribe_notification, one of two similarly named layouts next to each
      // other.
      case  LAYOUT_ACTIVITYSUBSCRIBENOTIFICATION: {
        if ("layout/activity_subscribe_notification_0".equals(tag)) {
          return new ActivitySubscribeNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscribe_notification is invalid. Received: " + tag);
      }
      // Value 92, activity_subscript_notity; its tag uses that spelling exactly, and only that
      // spelling matches.
      case  LAYOUT_ACTIVITYSUBSCRIPTNOTITY: {
        if ("layout/activity_subscript_notity_0".equals(tag)) {
          return new ActivitySubscriptNotityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscript_notity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAMAIN: {
        if ("layout/activity_ta_main_0".equals(tag)) {
          return new ActivityTaMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ta_main is invalid. Received: " + tag);
      }
      // Value 94. The long name appears in full in the tag, including each underscore, so equals
      // succeeds only for "layout/activity_tian_jian_ping_zhong_fa_bu_0".
      case  LAYOUT_ACTIVITYTIANJIANPINGZHONGFABU: {
        if ("layout/activity_tian_jian_ping_zhong_fa_bu_0".equals(tag)) {
          return new ActivityTianJianPingZhongFaBuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tian_jian_ping_zhong_fa_bu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRUENAMEAUTH: {
        if ("layout/activity_true_name_auth_0".equals(tag)) {
          return new ActivityTrueNameAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_true_name_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUIGUANG: {
        if ("layout/activity_tuiguang_0".equals(tag)) {
          return new ActivityTuiguangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tuiguang is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEDQUOTA: {
        if ("layout/activity_used_quota_0".equals(tag)) {
          return new ActivityUsedQuotaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_used_quota is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYPHONE: {
        if ("layout/activity_verify_phone_0".equals(tag)) {
          return new ActivityVerifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPINTRO: {
        if ("layout/activity_vip_intro_0".equals(tag)) {
          return new ActivityVipIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_intro is invalid. Received: " + tag);
      }
      // Value 100, the last case of this block: (100 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYWELCOMLAYOUT: {
        if ("layout/activity_welcom_layout_0".equals(tag)) {
          return new ActivityWelcomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcom_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above; through getDataBinder every value from 51 to
    // 100 has one.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, the block where (id - 1) / 50 is 2; for example 144 gives 143
   * / 50 = 2. It covers the adapter_ layouts, add_img_photo_icon and the child_ layouts, with the
   * same tag rule as the other blocks.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Fifty cases, one for each value from 101 to 150; each returns or throws.
    switch(internalId) {
      // Value 101, the first of this block: (101 - 1) / 50 = 2.
      case  LAYOUT_ADAPTERAGENTFORME: {
        if ("layout/adapter_agent_for_me_0".equals(tag)) {
          return new AdapterAgentForMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_agent_for_me is invalid. Received: " + tag);
      }
      // Value 102, adapter_auto_pairing. The three longer auto_pairing adapter names at 103 to 105
      // begin with this name but have their own cases.
      case  LAYOUT_ADAPTERAUTOPAIRING: {
        if ("layout/adapter_auto_pairing_0".equals(tag)) {
          return new AdapterAutoPairingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_auto_pairing is invalid. Received: " + tag);
      }
      // Value 103. The tag contains adapter twice, once as the prefix and once inside the name;
      // equals needs the whole string, "layout/adapter_auto_pairing_adapter_item_0".
      case  LAYOUT_ADAPTERAUTOPAIRINGADAPTERITEM: {
        if ("layout/adapter_auto_pairing_adapter_item_0".equals(tag)) {
          return new AdapterAutoPairingAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_auto_pairing_adapter_item is invalid. Received: " + tag);
      }
      // Value 104, the detail_new variant.
      case  LAYOUT_ADAPTERAUTOPAIRINGDETAILNEW: {
        if ("layout/adapter_auto_pairing_detail_new_0".equals(tag)) {
          return new AdapterAutoPairingDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_auto_pairing_detail_new is invalid. Received: " + tag);
      }
      // Value 105, the pager_item variant. pager_adapter_auto_pairing at 195 is a separate layout
      // handled in block 4's predecessor, block 3.
      case  LAYOUT_ADAPTERAUTOPAIRINGPAGERITEM: {
        if ("layout/adapter_auto_pairing_pager_item_0".equals(tag)) {
          return new AdapterAutoPairingPagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_auto_pairing_pager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBACKBONDRECORD: {
        if ("layout/adapter_back_bond_record_0".equals(tag)) {
          return new AdapterBackBondRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_back_bond_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBLACKLIST: {
        if ("layout/adapter_black_list_0".equals(tag)) {
          return new AdapterBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOLLECTMEMBER: {
        if ("layout/adapter_collect_member_0".equals(tag)) {
          return new AdapterCollectMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_collect_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOLLECTSEARCHVARIETY: {
        if ("layout/adapter_collect_search_variety_0".equals(tag)) {
          return new AdapterCollectSearchVarietyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_collect_search_variety is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOLLECTVARIETY: {
        if ("layout/adapter_collect_variety_0".equals(tag)) {
          return new AdapterCollectVarietyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_collect_variety is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDINGPAN: {
        if ("layout/adapter_dingpan_0".equals(tag)) {
          return new AdapterDingpanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dingpan is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDINGPANLIST: {
        if ("layout/adapter_dingpan_list_0".equals(tag)) {
          return new AdapterDingpanListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dingpan_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMCHENJIAO: {
        if ("layout/adapter_item_chenjiao_0".equals(tag)) {
          return new AdapterItemChenjiaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_chenjiao is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMEDITADDRESS: {
        if ("layout/adapter_item_edit_address_0".equals(tag)) {
          return new AdapterItemEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMEDITBANK: {
        if ("layout/adapter_item_edit_bank_0".equals(tag)) {
          return new AdapterItemEditBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_edit_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMHOST: {
        if ("layout/adapter_item_host_0".equals(tag)) {
          return new AdapterItemHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_host is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMJIAOYI: {
        if ("layout/adapter_item_jiaoyi_0".equals(tag)) {
          return new AdapterItemJiaoyiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_jiaoyi is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMQIJIAN: {
        if ("layout/adapter_item_qijian_0".equals(tag)) {
          return new AdapterItemQijianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_qijian is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMSEARCH: {
        if ("layout/adapter_item_search_0".equals(tag)) {
          return new AdapterItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMTEXT: {
        if ("layout/adapter_item_text_0".equals(tag)) {
          return new AdapterItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMZIXUN: {
        if ("layout/adapter_item_zixun_0".equals(tag)) {
          return new AdapterItemZixunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_zixun is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMEMBERGRIDVIEW: {
        if ("layout/adapter_member_gridview_0".equals(tag)) {
          return new AdapterMemberGridviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_member_gridview is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMYAGENT: {
        if ("layout/adapter_my_agent_0".equals(tag)) {
          return new AdapterMyAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMYPROMOTED: {
        if ("layout/adapter_my_promoted_0".equals(tag)) {
          return new AdapterMyPromotedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_promoted is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPAYMENTRECORD: {
        if ("layout/adapter_payment_record_0".equals(tag)) {
          return new AdapterPaymentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_payment_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPRICEPARITYNEW: {
        if ("layout/adapter_price_parity_new_0".equals(tag)) {
          return new AdapterPriceParityNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_price_parity_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPRICEPARITYSELL: {
        if ("layout/adapter_price_parity_sell_0".equals(tag)) {
          return new AdapterPriceParitySellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_price_parity_sell is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPRODUCTCATALOG: {
        if ("layout/adapter_product_catalog_0".equals(tag)) {
          return new AdapterProductCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPRODUCTDETAILCANCEL: {
        if ("layout/adapter_product_detail_cancel_0".equals(tag)) {
          return new AdapterProductDetailCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_detail_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPRODUCTDETAILHISTORY: {
        if ("layout/adapter_product_detail_history_0".equals(tag)) {
          return new AdapterProductDetailHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_detail_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPRODUCTDETAILMORE: {
        if ("layout/adapter_product_detail_more_0".equals(tag)) {
          return new AdapterProductDetailMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_detail_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPRODUCTDETAILNEWS: {
        if ("layout/adapter_product_detail_news_0".equals(tag)) {
          return new AdapterProductDetailNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_detail_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPRODUCTDETAILORDER: {
        if ("layout/adapter_product_detail_order_0".equals(tag)) {
          return new AdapterProductDetailOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_detail_order is invalid. Received: " + tag);
      }
      // Value 134, adapter_product_detail_sells; the footer variant at 135 needs its own tag.
      case  LAYOUT_ADAPTERPRODUCTDETAILSELLS: {
        if ("layout/adapter_product_detail_sells_0".equals(tag)) {
          return new AdapterProductDetailSellsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_detail_sells is invalid. Received: " + tag);
      }
      // Value 135. A view of adapter_product_detail_sells that reaches this case throws, because
      // its tag lacks _footer.
      case  LAYOUT_ADAPTERPRODUCTDETAILSELLSFOOTER: {
        if ("layout/adapter_product_detail_sells_footer_0".equals(tag)) {
          return new AdapterProductDetailSellsFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_detail_sells_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPRODUCTDETAILTRANSACTIONS: {
        if ("layout/adapter_product_detail_transactions_0".equals(tag)) {
          return new AdapterProductDetailTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_detail_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPRODUCTLIST: {
        if ("layout/adapter_product_list_0".equals(tag)) {
          return new AdapterProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSAOPAN: {
        if ("layout/adapter_saopan_0".equals(tag)) {
          return new AdapterSaopanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_saopan is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSAOPANSUCCESS: {
        if ("layout/adapter_saopan_success_0".equals(tag)) {
          return new AdapterSaopanSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_saopan_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSEARCHAGENT: {
        if ("layout/adapter_search_agent_0".equals(tag)) {
          return new AdapterSearchAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSELECTPINXIANG: {
        if ("layout/adapter_select_pinxiang_0".equals(tag)) {
          return new AdapterSelectPinxiangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_pinxiang is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSENDMSGMEMBERLISTVIEW: {
        if ("layout/adapter_send_msg_member_listview_0".equals(tag)) {
          return new AdapterSendMsgMemberListviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_send_msg_member_listview is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERUSEDQUOTA: {
        if ("layout/adapter_used_quota_0".equals(tag)) {
          return new AdapterUsedQuotaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_used_quota is invalid. Received: " + tag);
      }
      // Value 144, add_img_photo_icon, the one name in this block that starts with neither
      // adapter_ nor child_.
      case  LAYOUT_ADDIMGPHOTOICON: {
        if ("layout/add_img_photo_icon_0".equals(tag)) {
          return new AddImgPhotoIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_img_photo_icon is invalid. Received: " + tag);
      }
      // Value 145, the first of the six child_ cases that end this block.
      case  LAYOUT_CHILDCATALOGITEM: {
        if ("layout/child_catalog_item_0".equals(tag)) {
          return new ChildCatalogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_catalog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDCATALOGSELECTITEM: {
        if ("layout/child_catalog_select_item_0".equals(tag)) {
          return new ChildCatalogSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_catalog_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDCATALOGTABITEM: {
        if ("layout/child_catalog_tab_item_0".equals(tag)) {
          return new ChildCatalogTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_catalog_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDSAOPANDELIVERYMETHOD: {
        if ("layout/child_saopan_deliverymethod_0".equals(tag)) {
          return new ChildSaopanDeliverymethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_saopan_deliverymethod is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDSELECTPINXIANG: {
        if ("layout/child_select_pinxiang_0".equals(tag)) {
          return new ChildSelectPinxiangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_select_pinxiang is invalid. Received: " + tag);
      }
      // Value 150, the last case of this block: (150 - 1) / 50 = 2.
      case  LAYOUT_CHILDSELECTUNIT: {
        if ("layout/child_select_unit_0".equals(tag)) {
          return new ChildSelectUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_select_unit is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above; through getDataBinder every value from 101
    // to 150 has one.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, the block where (id - 1) / 50 is 3; for example 175 gives 174
   * / 50 = 3. It covers dialog_, fragment_, frg_, hm_, item_, layout_, pager_adapter_ and the
   * first popup layouts.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Fifty cases, one for each value from 151 to 200; each returns or throws.
    switch(internalId) {
      // Value 151, the first of this block: (151 - 1) / 50 = 3.
      case  LAYOUT_DIALOGAPPLYAGENT: {
        if ("layout/dialog_apply_agent_0".equals(tag)) {
          return new DialogApplyAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPLYVIP: {
        if ("layout/dialog_apply_vip_0".equals(tag)) {
          return new DialogApplyVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRM: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFABULAYOUT: {
        if ("layout/dialog_fabu_layout_0".equals(tag)) {
          return new DialogFabuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fabu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHINTRECHARGE: {
        if ("layout/dialog_hint_recharge_0".equals(tag)) {
          return new DialogHintRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hint_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLISTLAYOUT: {
        if ("layout/dialog_list_layout_0".equals(tag)) {
          return new DialogListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHONEVERIFY: {
        if ("layout/dialog_phone_verify_0".equals(tag)) {
          return new DialogPhoneVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROMOTIONPLAN: {
        if ("layout/dialog_promotion_plan_0".equals(tag)) {
          return new DialogPromotionPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_promotion_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTPINNAME: {
        if ("layout/dialog_select_pin_name_0".equals(tag)) {
          return new DialogSelectPinNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_pin_name is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTPINXIANG: {
        if ("layout/dialog_select_pinxiang_0".equals(tag)) {
          return new DialogSelectPinxiangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_pinxiang is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBSCRIBENOTIFICATION: {
        if ("layout/dialog_subscribe_notification_0".equals(tag)) {
          return new DialogSubscribeNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscribe_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRADEFLITER: {
        if ("layout/dialog_trade_fliter_0".equals(tag)) {
          return new DialogTradeFliterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trade_fliter is invalid. Received: " + tag);
      }
      // Value 163, the last dialog_ case. The tag spells the name as
      // dialog_trade_more_gategory_fliter, and equals accepts only that spelling.
      case  LAYOUT_DIALOGTRADEMOREGATEGORYFLITER: {
        if ("layout/dialog_trade_more_gategory_fliter_0".equals(tag)) {
          return new DialogTradeMoreGategoryFliterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trade_more_gategory_fliter is invalid. Received: " + tag);
      }
      // Value 164, the first fragment_ case.
      case  LAYOUT_FRAGMENTCHANGEPHONE: {
        if ("layout/fragment_change_phone_0".equals(tag)) {
          return new FragmentChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTMEMBER: {
        if ("layout/fragment_collect_member_0".equals(tag)) {
          return new FragmentCollectMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTVARIETIES: {
        if ("layout/fragment_collect_varieties_0".equals(tag)) {
          return new FragmentCollectVarietiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_varieties is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFABUMETAINFO: {
        if ("layout/fragment_fabu_meta_info_0".equals(tag)) {
          return new FragmentFabuMetaInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fabu_meta_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGLASSISSUER: {
        if ("layout/fragment_glass_issuer_0".equals(tag)) {
          return new FragmentGlassIssuerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_glass_issuer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJIAOYIHOME: {
        if ("layout/fragment_jiaoyi_home_0".equals(tag)) {
          return new FragmentJiaoyiHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jiaoyi_home is invalid. Received: " + tag);
      }
      // Value 170, fragment_jiaoyi_item_child_home.
      case  LAYOUT_FRAGMENTJIAOYIITEMCHILDHOME: {
        if ("layout/fragment_jiaoyi_item_child_home_0".equals(tag)) {
          return new FragmentJiaoyiItemChildHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jiaoyi_item_child_home is invalid. Received: " + tag);
      }
      // Value 171. Its tag extends the previous one by _no_amount, so each of the two views is
      // accepted only by its own case.
      case  LAYOUT_FRAGMENTJIAOYIITEMCHILDHOMENOAMOUNT: {
        if ("layout/fragment_jiaoyi_item_child_home_no_amount_0".equals(tag)) {
          return new FragmentJiaoyiItemChildHomeNoAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jiaoyi_item_child_home_no_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJIAOYIITEMHOME: {
        if ("layout/fragment_jiaoyi_item_home_0".equals(tag)) {
          return new FragmentJiaoyiItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jiaoyi_item_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINCONTER: {
        if ("layout/fragment_main_conter_0".equals(tag)) {
          return new FragmentMainConterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_conter is invalid. Received: " + tag);
      }
      // Value 174, fragment_main_home; the headerl variant at 175 has its own case.
      case  LAYOUT_FRAGMENTMAINHOME: {
        if ("layout/fragment_main_home_0".equals(tag)) {
          return new FragmentMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
      }
      // Value 175, fragment_main_home_headerl, spelled exactly so in the tag.
      case  LAYOUT_FRAGMENTMAINHOMEHEADERL: {
        if ("layout/fragment_main_home_headerl_0".equals(tag)) {
          return new FragmentMainHomeHeaderlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home_headerl is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMESSAGE: {
        if ("layout/fragment_me_message_0".equals(tag)) {
          return new FragmentMeMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRICEPARITYNEW: {
        if ("layout/fragment_price_parity_new_0".equals(tag)) {
          return new FragmentPriceParityNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_parity_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRICEPARITYSELL: {
        if ("layout/fragment_price_parity_sell_0".equals(tag)) {
          return new FragmentPriceParitySellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_parity_sell is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCEDETAIL: {
        if ("layout/fragment_produce_detail_0".equals(tag)) {
          return new FragmentProduceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_produce_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLISHTWO: {
        if ("layout/fragment_publish_two_0".equals(tag)) {
          return new FragmentPublishTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEW: {
        if ("layout/fragment_recyclerview_0".equals(tag)) {
          return new FragmentRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAMESSAGE: {
        if ("layout/fragment_ta_message_0".equals(tag)) {
          return new FragmentTaMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ta_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYPHONE: {
        if ("layout/fragment_verify_phone_0".equals(tag)) {
          return new FragmentVerifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZIXUNHOME: {
        if ("layout/fragment_zixun_home_0".equals(tag)) {
          return new FragmentZixunHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zixun_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZIXUNITEMHOME: {
        if ("layout/fragment_zixun_item_home_0".equals(tag)) {
          return new FragmentZixunItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zixun_item_home is invalid. Received: " + tag);
      }
      // Value 187, frg_product_detail_sell, the only frg_ layout, which sorts after all fragment_
      // names.
      case  LAYOUT_FRGPRODUCTDETAILSELL: {
        if ("layout/frg_product_detail_sell_0".equals(tag)) {
          return new FrgProductDetailSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_product_detail_sell is invalid. Received: " + tag);
      }
      // Value 188, the single hm_ layout.
      case  LAYOUT_HMCANCELCONFIRMDIALOGLAYOUT: {
        if ("layout/hm_cancel_confirm_dialog_layout_0".equals(tag)) {
          return new HmCancelConfirmDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hm_cancel_confirm_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDPINGZHONG: {
        if ("layout/item_add_pingzhong_0".equals(tag)) {
          return new ItemAddPingzhongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_pingzhong is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILLEAVEMESSAGE: {
        if ("layout/item_detail_leave_message_0".equals(tag)) {
          return new ItemDetailLeaveMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_leave_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHOSTITEM: {
        if ("layout/item_search_host_item_0".equals(tag)) {
          return new ItemSearchHostItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_host_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUIHUOADDRESS: {
        if ("layout/item_tuihuo_address_0".equals(tag)) {
          return new ItemTuihuoAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tuihuo_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTTEXTSIZER: {
        if ("layout/layout_ct_text_sizer_0".equals(tag)) {
          return new LayoutCtTextSizerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ct_text_sizer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGATEGORYFILTERVIEW: {
        if ("layout/layout_gategory_filter_view_0".equals(tag)) {
          return new LayoutGategoryFilterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gategory_filter_view is invalid. Received: " + tag);
      }
      // Value 195, pager_adapter_auto_pairing; not the same as adapter_auto_pairing at 102, whose
      // case is in internalGetViewDataBinding2.
      case  LAYOUT_PAGERADAPTERAUTOPAIRING: {
        if ("layout/pager_adapter_auto_pairing_0".equals(tag)) {
          return new PagerAdapterAutoPairingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_adapter_auto_pairing is invalid. Received: " + tag);
      }
      // Value 196, the detail variant of the pager layout.
      case  LAYOUT_PAGERADAPTERAUTOPAIRINGDETAIL: {
        if ("layout/pager_adapter_auto_pairing_detail_0".equals(tag)) {
          return new PagerAdapterAutoPairingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_adapter_auto_pairing_detail is invalid. Received: " + tag);
      }
      // Value 197, the first popup layout; pop_window_ names precede popupwindow_ names in the
      // numbering.
      case  LAYOUT_POPWINDOWDEALCONTACT: {
        if ("layout/pop_window_deal_contact_0".equals(tag)) {
          return new PopWindowDealContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_window_deal_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_POPWINDOWDEALISSUERCONTACT: {
        if ("layout/pop_window_deal_issuer_contact_0".equals(tag)) {
          return new PopWindowDealIssuerContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_window_deal_issuer_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_POPWINDOWDEALMORE: {
        if ("layout/pop_window_deal_more_0".equals(tag)) {
          return new PopWindowDealMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_window_deal_more is invalid. Received: " + tag);
      }
      // Value 200, the last case of this block: (200 - 1) / 50 = 3.
      case  LAYOUT_POPUPWINDOWSAOPANMORE: {
        if ("layout/popupwindow_saopan_more_0".equals(tag)) {
          return new PopupwindowSaopanMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_saopan_more is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above; through getDataBinder every value from 151
    // to 200 has one.
    return null;
  }

  /**
   * Handles internal ids 201 to 207, the block where (id - 1) / 50 is 4; for example 207 gives 206
   * / 50 = 4. Only seven cases exist, and the block could take values up to 250 before
   * getDataBinder would need a sixth method.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Seven cases, one for each value from 201 to 207; each returns or throws.
    switch(internalId) {
      // Value 201, the first of this block: (201 - 1) / 50 = 4, and the last of the popup layouts.
      case  LAYOUT_POPUPWINDOWSELECTLEIBIE: {
        if ("layout/popupwindow_select_leibie_0".equals(tag)) {
          return new PopupwindowSelectLeibieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_select_leibie is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHPRODUCTTITLE: {
        if ("layout/search_product_title_0".equals(tag)) {
          return new SearchProductTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_product_title is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEBLUE: {
        if ("layout/title_blue_0".equals(tag)) {
          return new TitleBlueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_blue is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLELOGIN: {
        if ("layout/title_login_0".equals(tag)) {
          return new TitleLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_login is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLETRANSLATE: {
        if ("layout/title_translate_0".equals(tag)) {
          return new TitleTranslateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_translate is invalid. Received: " + tag);
      }
      // Value 206, web_fragment.
      case  LAYOUT_WEBFRAGMENT: {
        if ("layout/web_fragment_0".equals(tag)) {
          return new WebFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_fragment is invalid. Received: " + tag);
      }
      // Value 207, the highest internal id and the last case in the class.
      case  LAYOUT_WEBVIEWLAYOUT: {
        if ("layout/webview_layout_0".equals(tag)) {
          return new WebviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above; through getDataBinder every value from 201
    // to 207 has one.
    return null;
  }

  /**
   * Turns an R.layout value and the root view of an inflated layout into a binding. It looks up
   * the internal id, reads and checks the view tag, picks a block of 50 by integer division, and
   * lets that block's method check the exact tag and construct the binding. An R.layout value not
   * in the table gives null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get answers 0 for a key it does not hold, so any R.layout value outside the
    // 207 puts gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so a positive value means the layout belongs to this mapper; 0
    // leads straight to the null at the end, letting a caller try other mappers.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a view of an unknown layout is not inspected at
      // all.
      final Object tag = view.getTag();
      // A null tag is rejected here, before any block method runs, so those methods can assume a
      // non-null tag.
      if(tag == null) {
        // This check throws RuntimeException, while a tag that is present but wrong causes
        // IllegalArgumentException in the block method; a missing tag and a wrong tag can
        // therefore be told apart.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division maps 1 to 50 onto 0, 51 to 100 onto 1, 101 to 150 onto 2, 151 to 200 onto
      // 3 and 201 to 207 onto 4. For example 54 gives 53 / 50 = 1 and 150 gives 149 / 50 = 2. With
      // ids 1 to 207, every result matches one of the five cases below.
      switch((localizedLayoutId-1)/50) {
        // Block 0, internal ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1, internal ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2, internal ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3, internal ids 151 to 200.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Block 4, internal ids 201 to 207.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is not in the table, and also for any internal id whose block number
    // has no case above, which would need an id above 250.
    return null;
  }

  /**
   * The variant for a layout inflated into several root views. It validates the array and the
   * first view's tag for known layouts in the same way as the single-view method, but its switch
   * has no cases, so it returns null for every layout after those checks.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always has an
    // element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same SparseIntArray lookup as in the single-view method; 0 means the layout is unknown
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids go on to the tag check; unknown layouts return null without touching the
    // views.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views in the array are not examined.
      final Object tag = views[0].getTag();
      // A null tag on the first view throws even though no binding would be built afterwards; the
      // check runs before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The block number is computed, but the switch lists no cases, so control passes straight to
      // the null below for every layout in the table.
      switch((localizedLayoutId-1)/50) {
      }
    }
    // Returned for unknown layouts and, as the switch above has no cases, for known ones as well.
    return null;
  }

  /**
   * Returns the R.layout value registered for an exact tag string, or 0 when the tag is null or
   * unknown. The result is the same kind of value that getDataBinder takes as layoutId, so a tag
   * can be turned into a layout and then into a binding.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. The map holds no null key, so a lookup would also end in 0;
    // the check only skips that lookup.
    if (tag == null) {
      return 0;
    }
    // Keys are whole tag strings: "layout/activity_main_0" gives R.layout.activity_main, while
    // "layout/activity_main" without the _0 ending, or with _1, gives null and so 0. Reading
    // InnerLayoutIdLookup.sKeys for the first time fills that map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException; an unknown tag gives 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name string stored for localId, or null when none is stored. Only 0 and 1 have
   * entries, so for example 0 gives "_all", 1 gives "listener" and 2 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so negative numbers and numbers above 1 come
    // back as null, not as an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers that must be asked for layouts this one does not know, which is what the
   * null returns of getDataBinder leave open. A new list and a new mapper instance are created on
   * each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The one dependency is the DataBinderMapperImpl from the data binding library's baseAdapters
    // package, named with its full path because this class has the same simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the integer-to-name table read by convertBrIdToString. As a nested static class it is
   * initialized on first access to sKeys, not when the outer class loads, so callers that never
   * convert an id never fill it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 maps to "_all".
      sKeys.put(0, "_all");
      // Key 1 maps to "listener", the last of two entries; any other key gives null in
      // convertBrIdToString.
      sKeys.put(1, "listener");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId. Like InnerBrLookup it is initialized only
   * on first access, so the 207 puts below run on the first getLayoutId call, not when the outer
   * class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings of the form "layout/<name>_0"; values are R.layout values, the same
     * keys that INTERNAL_LAYOUT_ID_LOOKUP uses. The argument 207 is only an initial sizing hint
     * for the HashMap.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(207);

    static {
      // Each key here must equal, character for character, the literal in the matching switch
      // case. If the two drift apart, getLayoutId would name a layout whose binding then rejects
      // that very tag, or the reverse.
      sKeys.put("layout/activitiy_gold_coin_charge_result_0", com.rensalia.hudongwang.R.layout.activitiy_gold_coin_charge_result);
      // HashMap.put replaces the value for a repeated key, so a duplicated tag here would leave
      // only the later layout reachable by getLayoutId.
      sKeys.put("layout/activity_account_set_0", com.rensalia.hudongwang.R.layout.activity_account_set);
      sKeys.put("layout/activity_account_verify_0", com.rensalia.hudongwang.R.layout.activity_account_verify);
      sKeys.put("layout/activity_add_address_0", com.rensalia.hudongwang.R.layout.activity_add_address);
      sKeys.put("layout/activity_add_agent_0", com.rensalia.hudongwang.R.layout.activity_add_agent);
      sKeys.put("layout/activity_add_bank_card_0", com.rensalia.hudongwang.R.layout.activity_add_bank_card);
      sKeys.put("layout/activity_add_dingpan_0", com.rensalia.hudongwang.R.layout.activity_add_dingpan);
      sKeys.put("layout/activity_add_dingpan_success_0", com.rensalia.hudongwang.R.layout.activity_add_dingpan_success);
      sKeys.put("layout/activity_add_pay_bank_0", com.rensalia.hudongwang.R.layout.activity_add_pay_bank);
      sKeys.put("layout/activity_agent_0", com.rensalia.hudongwang.R.layout.activity_agent);
      sKeys.put("layout/activity_apply_back_bond_0", com.rensalia.hudongwang.R.layout.activity_apply_back_bond);
      sKeys.put("layout/activity_auto_pairing_0", com.rensalia.hudongwang.R.layout.activity_auto_pairing);
      sKeys.put("layout/activity_auto_pairing_detail_0", com.rensalia.hudongwang.R.layout.activity_auto_pairing_detail);
      sKeys.put("layout/activity_auto_pairing_search_0", com.rensalia.hudongwang.R.layout.activity_auto_pairing_search);
      sKeys.put("layout/activity_available_invoices_0", com.rensalia.hudongwang.R.layout.activity_available_invoices);
      sKeys.put("layout/activity_back_bond_detail_0", com.rensalia.hudongwang.R.layout.activity_back_bond_detail);
      sKeys.put("layout/activity_back_bond_record_0", com.rensalia.hudongwang.R.layout.activity_back_bond_record);
      sKeys.put("layout/activity_bian_jifan_bu_0", com.rensalia.hudongwang.R.layout.activity_bian_jifan_bu);
      sKeys.put("layout/activity_big_deal_apply_list_0", com.rensalia.hudongwang.R.layout.activity_big_deal_apply_list);
      sKeys.put("layout/activity_black_list_0", com.rensalia.hudongwang.R.layout.activity_black_list);
      sKeys.put("layout/activity_bond_0", com.rensalia.hudongwang.R.layout.activity_bond);
      sKeys.put("layout/activity_cashout_0", com.rensalia.hudongwang.R.layout.activity_cashout);
      sKeys.put("layout/activity_cashout_detail_0", com.rensalia.hudongwang.R.layout.activity_cashout_detail);
      sKeys.put("layout/activity_cashout_record_0", com.rensalia.hudongwang.R.layout.activity_cashout_record);
      sKeys.put("layout/activity_change_password_0", com.rensalia.hudongwang.R.layout.activity_change_password);
      sKeys.put("layout/activity_change_user_name_0", com.rensalia.hudongwang.R.layout.activity_change_user_name);
      sKeys.put("layout/activity_collect_0", com.rensalia.hudongwang.R.layout.activity_collect);
      sKeys.put("layout/activity_complain_0", com.rensalia.hudongwang.R.layout.activity_complain);
      sKeys.put("layout/activity_container_0", com.rensalia.hudongwang.R.layout.activity_container);
      sKeys.put("layout/activity_credit_0", com.rensalia.hudongwang.R.layout.activity_credit);
      sKeys.put("layout/activity_credit_score_detail_0", com.rensalia.hudongwang.R.layout.activity_credit_score_detail);
      sKeys.put("layout/activity_crop_0", com.rensalia.hudongwang.R.layout.activity_crop);
      sKeys.put("layout/activity_deal_detail_0", com.rensalia.hudongwang.R.layout.activity_deal_detail);
      sKeys.put("layout/activity_dingpan_detail_0", com.rensalia.hudongwang.R.layout.activity_dingpan_detail);
      sKeys.put("layout/activity_dingpan_list_0", com.rensalia.hudongwang.R.layout.activity_dingpan_list);
      sKeys.put("layout/activity_edit_address_0", com.rensalia.hudongwang.R.layout.activity_edit_address);
      sKeys.put("layout/activity_fa_bu_search_0", com.rensalia.hudongwang.R.layout.activity_fa_bu_search);
      // The fabu_mai tag; the mai1 tag on the next entry is a separate key, since the two strings
      // differ before the _0 ending.
      sKeys.put("layout/activity_fabu_mai_0", com.rensalia.hudongwang.R.layout.activity_fabu_mai);
      sKeys.put("layout/activity_fabu_mai1_0", com.rensalia.hudongwang.R.layout.activity_fabu_mai1);
      sKeys.put("layout/activity_forget_pay_password_0", com.rensalia.hudongwang.R.layout.activity_forget_pay_password);
      sKeys.put("layout/activity_forgot_password_0", com.rensalia.hudongwang.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_free_register_0", com.rensalia.hudongwang.R.layout.activity_free_register);
      sKeys.put("layout/activity_fund_detail_0", com.rensalia.hudongwang.R.layout.activity_fund_detail);
      sKeys.put("layout/activity_gold_coin_give_0", com.rensalia.hudongwang.R.layout.activity_gold_coin_give);
      sKeys.put("layout/activity_gold_coin_give_result_0", com.rensalia.hudongwang.R.layout.activity_gold_coin_give_result);
      sKeys.put("layout/activity_goldcoin_record_0", com.rensalia.hudongwang.R.layout.activity_goldcoin_record);
      sKeys.put("layout/activity_his_detail_info_0", com.rensalia.hudongwang.R.layout.activity_his_detail_info);
      sKeys.put("layout/activity_identity_verify_0", com.rensalia.hudongwang.R.layout.activity_identity_verify);
      sKeys.put("layout/activity_identity_verify_list_0", com.rensalia.hudongwang.R.layout.activity_identity_verify_list);
      // activity_integral_detail's tag; its layout has internal id 50, in block 0.
      sKeys.put("layout/activity_integral_detail_0", com.rensalia.hudongwang.R.layout.activity_integral_detail);
      // activity_integral_detail_list's tag; its layout has internal id 51, in block 1. Which
      // block a layout falls in does not matter to this map, which goes straight from tag to
      // R.layout value.
      sKeys.put("layout/activity_integral_detail_list_0", com.rensalia.hudongwang.R.layout.activity_integral_detail_list);
      sKeys.put("layout/activity_integrity_glass_0", com.rensalia.hudongwang.R.layout.activity_integrity_glass);
      sKeys.put("layout/activity_list_0", com.rensalia.hudongwang.R.layout.activity_list);
      // Worked example: getLayoutId("layout/activity_main_0") returns R.layout.activity_main,
      // which getDataBinder turns into internal id 54 and block 1.
      sKeys.put("layout/activity_main_0", com.rensalia.hudongwang.R.layout.activity_main);
      sKeys.put("layout/activity_mass_send_msg_0", com.rensalia.hudongwang.R.layout.activity_mass_send_msg);
      sKeys.put("layout/activity_my_agent_0", com.rensalia.hudongwang.R.layout.activity_my_agent);
      sKeys.put("layout/activity_my_credit_rating_0", com.rensalia.hudongwang.R.layout.activity_my_credit_rating);
      sKeys.put("layout/activity_my_integral_0", com.rensalia.hudongwang.R.layout.activity_my_integral);
      sKeys.put("layout/activity_my_promoted_0", com.rensalia.hudongwang.R.layout.activity_my_promoted);
      sKeys.put("layout/activity_my_recommend_0", com.rensalia.hudongwang.R.layout.activity_my_recommend);
      sKeys.put("layout/activity_order_list_0", com.rensalia.hudongwang.R.layout.activity_order_list);
      sKeys.put("layout/activity_password_login_0", com.rensalia.hudongwang.R.layout.activity_password_login);
      sKeys.put("layout/activity_pay_deposit_0", com.rensalia.hudongwang.R.layout.activity_pay_deposit);
      sKeys.put("layout/activity_paybank_recyclerview_0", com.rensalia.hudongwang.R.layout.activity_paybank_recyclerview);
      sKeys.put("layout/activity_payment_record_0", com.rensalia.hudongwang.R.layout.activity_payment_record);
      sKeys.put("layout/activity_person_account_0", com.rensalia.hudongwang.R.layout.activity_person_account);
      sKeys.put("layout/activity_person_detail_info_0", com.rensalia.hudongwang.R.layout.activity_person_detail_info);
      sKeys.put("layout/activity_person_gold_bean_0", com.rensalia.hudongwang.R.layout.activity_person_gold_bean);
      sKeys.put("layout/activity_person_qrcode_info_0", com.rensalia.hudongwang.R.layout.activity_person_qrcode_info);
      sKeys.put("layout/activity_person_verify_address_0", com.rensalia.hudongwang.R.layout.activity_person_verify_address);
      sKeys.put("layout/activity_person_verify_bank_account_0", com.rensalia.hudongwang.R.layout.activity_person_verify_bank_account);
      sKeys.put("layout/activity_person_verify_card_0", com.rensalia.hudongwang.R.layout.activity_person_verify_card);
      sKeys.put("layout/activity_person_verify_check_fail_0", com.rensalia.hudongwang.R.layout.activity_person_verify_check_fail);
      sKeys.put("layout/activity_person_vip_info_0", com.rensalia.hudongwang.R.layout.activity_person_vip_info);
      sKeys.put("layout/activity_phone_verify_0", com.rensalia.hudongwang.R.layout.activity_phone_verify);
      sKeys.put("layout/activity_price_parity_0", com.rensalia.hudongwang.R.layout.activity_price_parity);
      sKeys.put("layout/activity_product_catalog_0", com.rensalia.hudongwang.R.layout.activity_product_catalog);
      sKeys.put("layout/activity_product_detail_0", com.rensalia.hudongwang.R.layout.activity_product_detail);
      sKeys.put("layout/activity_product_list_0", com.rensalia.hudongwang.R.layout.activity_product_list);
      sKeys.put("layout/activity_promoted_detail_0", com.rensalia.hudongwang.R.layout.activity_promoted_detail);
      sKeys.put("layout/activity_rank_0", com.rensalia.hudongwang.R.layout.activity_rank);
      sKeys.put("layout/activity_recyclerview_0", com.rensalia.hudongwang.R.layout.activity_recyclerview);
      sKeys.put("layout/activity_register_success_0", com.rensalia.hudongwang.R.layout.activity_register_success);
      sKeys.put("layout/activity_saopan_0", com.rensalia.hudongwang.R.layout.activity_saopan);
      sKeys.put("layout/activity_saopan_success_0", com.rensalia.hudongwang.R.layout.activity_saopan_success);
      sKeys.put("layout/activity_search_agent_0", com.rensalia.hudongwang.R.layout.activity_search_agent);
      sKeys.put("layout/activity_search_product_0", com.rensalia.hudongwang.R.layout.activity_search_product);
      sKeys.put("layout/activity_send_sms_0", com.rensalia.hudongwang.R.layout.activity_send_sms);
      sKeys.put("layout/activity_set_pay_password_0", com.rensalia.hudongwang.R.layout.activity_set_pay_password);
      sKeys.put("layout/activity_setting_0", com.rensalia.hudongwang.R.layout.activity_setting);
      sKeys.put("layout/activity_subscribe_notification_0", com.rensalia.hudongwang.R.layout.activity_subscribe_notification);
      sKeys.put("layout/activity_subscript_notity_0", com.rensalia.hudongwang.R.layout.activity_subscript_notity);
      sKeys.put("layout/activity_ta_main_0", com.rensalia.hudongwang.R.layout.activity_ta_main);
      sKeys.put("layout/activity_tian_jian_ping_zhong_fa_bu_0", com.rensalia.hudongwang.R.layout.activity_tian_jian_ping_zhong_fa_bu);
      sKeys.put("layout/activity_true_name_auth_0", com.rensalia.hudongwang.R.layout.activity_true_name_auth);
      sKeys.put("layout/activity_tuiguang_0", com.rensalia.hudongwang.R.layout.activity_tuiguang);
      sKeys.put("layout/activity_used_quota_0", com.rensalia.hudongwang.R.layout.activity_used_quota);
      sKeys.put("layout/activity_verify_phone_0", com.rensalia.hudongwang.R.layout.activity_verify_phone);
      sKeys.put("layout/activity_vip_intro_0", com.rensalia.hudongwang.R.layout.activity_vip_intro);
      // Last tag whose layout falls in block 1, internal id 100.
      sKeys.put("layout/activity_welcom_layout_0", com.rensalia.hudongwang.R.layout.activity_welcom_layout);
      // First tag whose layout falls in block 2, internal id 101.
      sKeys.put("layout/adapter_agent_for_me_0", com.rensalia.hudongwang.R.layout.adapter_agent_for_me);
      sKeys.put("layout/adapter_auto_pairing_0", com.rensalia.hudongwang.R.layout.adapter_auto_pairing);
      sKeys.put("layout/adapter_auto_pairing_adapter_item_0", com.rensalia.hudongwang.R.layout.adapter_auto_pairing_adapter_item);
      sKeys.put("layout/adapter_auto_pairing_detail_new_0", com.rensalia.hudongwang.R.layout.adapter_auto_pairing_detail_new);
      sKeys.put("layout/adapter_auto_pairing_pager_item_0", com.rensalia.hudongwang.R.layout.adapter_auto_pairing_pager_item);
      sKeys.put("layout/adapter_back_bond_record_0", com.rensalia.hudongwang.R.layout.adapter_back_bond_record);
      sKeys.put("layout/adapter_black_list_0", com.rensalia.hudongwang.R.layout.adapter_black_list);
      sKeys.put("layout/adapter_collect_member_0", com.rensalia.hudongwang.R.layout.adapter_collect_member);
      sKeys.put("layout/adapter_collect_search_variety_0", com.rensalia.hudongwang.R.layout.adapter_collect_search_variety);
      sKeys.put("layout/adapter_collect_variety_0", com.rensalia.hudongwang.R.layout.adapter_collect_variety);
      sKeys.put("layout/adapter_dingpan_0", com.rensalia.hudongwang.R.layout.adapter_dingpan);
      sKeys.put("layout/adapter_dingpan_list_0", com.rensalia.hudongwang.R.layout.adapter_dingpan_list);
      sKeys.put("layout/adapter_item_chenjiao_0", com.rensalia.hudongwang.R.layout.adapter_item_chenjiao);
      sKeys.put("layout/adapter_item_edit_address_0", com.rensalia.hudongwang.R.layout.adapter_item_edit_address);
      sKeys.put("layout/adapter_item_edit_bank_0", com.rensalia.hudongwang.R.layout.adapter_item_edit_bank);
      sKeys.put("layout/adapter_item_host_0", com.rensalia.hudongwang.R.layout.adapter_item_host);
      sKeys.put("layout/adapter_item_jiaoyi_0", com.rensalia.hudongwang.R.layout.adapter_item_jiaoyi);
      sKeys.put("layout/adapter_item_qijian_0", com.rensalia.hudongwang.R.layout.adapter_item_qijian);
      sKeys.put("layout/adapter_item_search_0", com.rensalia.hudongwang.R.layout.adapter_item_search);
      sKeys.put("layout/adapter_item_text_0", com.rensalia.hudongwang.R.layout.adapter_item_text);
      sKeys.put("layout/adapter_item_zixun_0", com.rensalia.hudongwang.R.layout.adapter_item_zixun);
      sKeys.put("layout/adapter_member_gridview_0", com.rensalia.hudongwang.R.layout.adapter_member_gridview);
      sKeys.put("layout/adapter_my_agent_0", com.rensalia.hudongwang.R.layout.adapter_my_agent);
      sKeys.put("layout/adapter_my_promoted_0", com.rensalia.hudongwang.R.layout.adapter_my_promoted);
      sKeys.put("layout/adapter_payment_record_0", com.rensalia.hudongwang.R.layout.adapter_payment_record);
      sKeys.put("layout/adapter_price_parity_new_0", com.rensalia.hudongwang.R.layout.adapter_price_parity_new);
      sKeys.put("layout/adapter_price_parity_sell_0", com.rensalia.hudongwang.R.layout.adapter_price_parity_sell);
      sKeys.put("layout/adapter_product_catalog_0", com.rensalia.hudongwang.R.layout.adapter_product_catalog);
      sKeys.put("layout/adapter_product_detail_cancel_0", com.rensalia.hudongwang.R.layout.adapter_product_detail_cancel);
      sKeys.put("layout/adapter_product_detail_history_0", com.rensalia.hudongwang.R.layout.adapter_product_detail_history);
      sKeys.put("layout/adapter_product_detail_more_0", com.rensalia.hudongwang.R.layout.adapter_product_detail_more);
      sKeys.put("layout/adapter_product_detail_news_0", com.rensalia.hudongwang.R.layout.adapter_product_detail_news);
      sKeys.put("layout/adapter_product_detail_order_0", com.rensalia.hudongwang.R.layout.adapter_product_detail_order);
      sKeys.put("layout/adapter_product_detail_sells_0", com.rensalia.hudongwang.R.layout.adapter_product_detail_sells);
      sKeys.put("layout/adapter_product_detail_sells_footer_0", com.rensalia.hudongwang.R.layout.adapter_product_detail_sells_footer);
      sKeys.put("layout/adapter_product_detail_transactions_0", com.rensalia.hudongwang.R.layout.adapter_product_detail_transactions);
      sKeys.put("layout/adapter_product_list_0", com.rensalia.hudongwang.R.layout.adapter_product_list);
      sKeys.put("layout/adapter_saopan_0", com.rensalia.hudongwang.R.layout.adapter_saopan);
      sKeys.put("layout/adapter_saopan_success_0", com.rensalia.hudongwang.R.layout.adapter_saopan_success);
      sKeys.put("layout/adapter_search_agent_0", com.rensalia.hudongwang.R.layout.adapter_search_agent);
      sKeys.put("layout/adapter_select_pinxiang_0", com.rensalia.hudongwang.R.layout.adapter_select_pinxiang);
      sKeys.put("layout/adapter_send_msg_member_listview_0", com.rensalia.hudongwang.R.layout.adapter_send_msg_member_listview);
      sKeys.put("layout/adapter_used_quota_0", com.rensalia.hudongwang.R.layout.adapter_used_quota);
      // add_img_photo_icon's tag, internal id 144 in block 2.
      sKeys.put("layout/add_img_photo_icon_0", com.rensalia.hudongwang.R.layout.add_img_photo_icon);
      sKeys.put("layout/child_catalog_item_0", com.rensalia.hudongwang.R.layout.child_catalog_item);
      sKeys.put("layout/child_catalog_select_item_0", com.rensalia.hudongwang.R.layout.child_catalog_select_item);
      sKeys.put("layout/child_catalog_tab_item_0", com.rensalia.hudongwang.R.layout.child_catalog_tab_item);
      sKeys.put("layout/child_saopan_deliverymethod_0", com.rensalia.hudongwang.R.layout.child_saopan_deliverymethod);
      sKeys.put("layout/child_select_pinxiang_0", com.rensalia.hudongwang.R.layout.child_select_pinxiang);
      sKeys.put("layout/child_select_unit_0", com.rensalia.hudongwang.R.layout.child_select_unit);
      sKeys.put("layout/dialog_apply_agent_0", com.rensalia.hudongwang.R.layout.dialog_apply_agent);
      sKeys.put("layout/dialog_apply_vip_0", com.rensalia.hudongwang.R.layout.dialog_apply_vip);
      sKeys.put("layout/dialog_confirm_0", com.rensalia.hudongwang.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_fabu_layout_0", com.rensalia.hudongwang.R.layout.dialog_fabu_layout);
      sKeys.put("layout/dialog_hint_recharge_0", com.rensalia.hudongwang.R.layout.dialog_hint_recharge);
      sKeys.put("layout/dialog_list_layout_0", com.rensalia.hudongwang.R.layout.dialog_list_layout);
      sKeys.put("layout/dialog_phone_verify_0", com.rensalia.hudongwang.R.layout.dialog_phone_verify);
      sKeys.put("layout/dialog_promotion_plan_0", com.rensalia.hudongwang.R.layout.dialog_promotion_plan);
      sKeys.put("layout/dialog_select_pin_name_0", com.rensalia.hudongwang.R.layout.dialog_select_pin_name);
      sKeys.put("layout/dialog_select_pinxiang_0", com.rensalia.hudongwang.R.layout.dialog_select_pinxiang);
      sKeys.put("layout/dialog_subscribe_notification_0", com.rensalia.hudongwang.R.layout.dialog_subscribe_notification);
      sKeys.put("layout/dialog_trade_fliter_0", com.rensalia.hudongwang.R.layout.dialog_trade_fliter);
      sKeys.put("layout/dialog_trade_more_gategory_fliter_0", com.rensalia.hudongwang.R.layout.dialog_trade_more_gategory_fliter);
      sKeys.put("layout/fragment_change_phone_0", com.rensalia.hudongwang.R.layout.fragment_change_phone);
      sKeys.put("layout/fragment_collect_member_0", com.rensalia.hudongwang.R.layout.fragment_collect_member);
      sKeys.put("layout/fragment_collect_varieties_0", com.rensalia.hudongwang.R.layout.fragment_collect_varieties);
      sKeys.put("layout/fragment_fabu_meta_info_0", com.rensalia.hudongwang.R.layout.fragment_fabu_meta_info);
      sKeys.put("layout/fragment_glass_issuer_0", com.rensalia.hudongwang.R.layout.fragment_glass_issuer);
      sKeys.put("layout/fragment_jiaoyi_home_0", com.rensalia.hudongwang.R.layout.fragment_jiaoyi_home);
      sKeys.put("layout/fragment_jiaoyi_item_child_home_0", com.rensalia.hudongwang.R.layout.fragment_jiaoyi_item_child_home);
      // The no_amount variant is a separate key from the tag above it; getLayoutId returns
      // different layouts for the two.
      sKeys.put("layout/fragment_jiaoyi_item_child_home_no_amount_0", com.rensalia.hudongwang.R.layout.fragment_jiaoyi_item_child_home_no_amount);
      sKeys.put("layout/fragment_jiaoyi_item_home_0", com.rensalia.hudongwang.R.layout.fragment_jiaoyi_item_home);
      sKeys.put("layout/fragment_main_conter_0", com.rensalia.hudongwang.R.layout.fragment_main_conter);
      sKeys.put("layout/fragment_main_home_0", com.rensalia.hudongwang.R.layout.fragment_main_home);
      sKeys.put("layout/fragment_main_home_headerl_0", com.rensalia.hudongwang.R.layout.fragment_main_home_headerl);
      sKeys.put("layout/fragment_me_message_0", com.rensalia.hudongwang.R.layout.fragment_me_message);
      sKeys.put("layout/fragment_order_list_0", com.rensalia.hudongwang.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_price_parity_new_0", com.rensalia.hudongwang.R.layout.fragment_price_parity_new);
      sKeys.put("layout/fragment_price_parity_sell_0", com.rensalia.hudongwang.R.layout.fragment_price_parity_sell);
      sKeys.put("layout/fragment_produce_detail_0", com.rensalia.hudongwang.R.layout.fragment_produce_detail);
      sKeys.put("layout/fragment_publish_two_0", com.rensalia.hudongwang.R.layout.fragment_publish_two);
      sKeys.put("layout/fragment_recyclerview_0", com.rensalia.hudongwang.R.layout.fragment_recyclerview);
      sKeys.put("layout/fragment_ta_message_0", com.rensalia.hudongwang.R.layout.fragment_ta_message);
      sKeys.put("layout/fragment_verify_phone_0", com.rensalia.hudongwang.R.layout.fragment_verify_phone);
      sKeys.put("layout/fragment_zixun_home_0", com.rensalia.hudongwang.R.layout.fragment_zixun_home);
      sKeys.put("layout/fragment_zixun_item_home_0", com.rensalia.hudongwang.R.layout.fragment_zixun_item_home);
      sKeys.put("layout/frg_product_detail_sell_0", com.rensalia.hudongwang.R.layout.frg_product_detail_sell);
      // The single hm_ tag, internal id 188 in block 3.
      sKeys.put("layout/hm_cancel_confirm_dialog_layout_0", com.rensalia.hudongwang.R.layout.hm_cancel_confirm_dialog_layout);
      sKeys.put("layout/item_add_pingzhong_0", com.rensalia.hudongwang.R.layout.item_add_pingzhong);
      sKeys.put("layout/item_detail_leave_message_0", com.rensalia.hudongwang.R.layout.item_detail_leave_message);
      sKeys.put("layout/item_search_host_item_0", com.rensalia.hudongwang.R.layout.item_search_host_item);
      sKeys.put("layout/item_tuihuo_address_0", com.rensalia.hudongwang.R.layout.item_tuihuo_address);
      sKeys.put("layout/layout_ct_text_sizer_0", com.rensalia.hudongwang.R.layout.layout_ct_text_sizer);
      sKeys.put("layout/layout_gategory_filter_view_0", com.rensalia.hudongwang.R.layout.layout_gategory_filter_view);
      sKeys.put("layout/pager_adapter_auto_pairing_0", com.rensalia.hudongwang.R.layout.pager_adapter_auto_pairing);
      sKeys.put("layout/pager_adapter_auto_pairing_detail_0", com.rensalia.hudongwang.R.layout.pager_adapter_auto_pairing_detail);
      sKeys.put("layout/pop_window_deal_contact_0", com.rensalia.hudongwang.R.layout.pop_window_deal_contact);
      sKeys.put("layout/pop_window_deal_issuer_contact_0", com.rensalia.hudongwang.R.layout.pop_window_deal_issuer_contact);
      sKeys.put("layout/pop_window_deal_more_0", com.rensalia.hudongwang.R.layout.pop_window_deal_more);
      // Last tag whose layout falls in block 3, internal id 200.
      sKeys.put("layout/popupwindow_saopan_more_0", com.rensalia.hudongwang.R.layout.popupwindow_saopan_more);
      // First tag whose layout falls in block 4, internal id 201.
      sKeys.put("layout/popupwindow_select_leibie_0", com.rensalia.hudongwang.R.layout.popupwindow_select_leibie);
      sKeys.put("layout/search_product_title_0", com.rensalia.hudongwang.R.layout.search_product_title);
      sKeys.put("layout/title_blue_0", com.rensalia.hudongwang.R.layout.title_blue);
      sKeys.put("layout/title_login_0", com.rensalia.hudongwang.R.layout.title_login);
      sKeys.put("layout/title_translate_0", com.rensalia.hudongwang.R.layout.title_translate);
      sKeys.put("layout/web_fragment_0", com.rensalia.hudongwang.R.layout.web_fragment);
      // The last of 207 entries, matching the 207 puts in INTERNAL_LAYOUT_ID_LOOKUP and the 207
      // switch cases; a new layout needs an entry here as well, or getLayoutId returns 0 for its
      // tag.
      sKeys.put("layout/webview_layout_0", com.rensalia.hudongwang.R.layout.webview_layout);
    }
  }
}
