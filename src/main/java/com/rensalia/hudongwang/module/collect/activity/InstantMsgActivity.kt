/*
 * Lets the user write one text message and send it to several chosen members in a single POST
 * request. Typing in the member field drives SearchUserDialog. Each member picked there adds its
 * userId to userIdList and a deletable tag to the TagView, so the list and the tags grow in the
 * same order, and deleting a tag removes the id at the same position. On send, the ids are joined
 * with commas and passed, with the message text and the SMS-sync checkbox, to sendBatchMessage.
 * That method shows a progress dialog until the server answers and closes the screen only when the
 * reply code is "200".
 */
package com.rensalia.hudongwang.module.collect.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSONObject
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.CommonInterface
import com.rensalia.hudongwang.api.DataRequset
import com.rensalia.hudongwang.api.bean.VipInfoBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.config.LocalConfig
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil
import com.rensalia.hudongwang.module.collect.dialog.SearchUserDialog
import com.rensalia.hudongwang.view.tagview.OnTagDeleteListener
import com.rensalia.hudongwang.view.tagview.Tag
import com.rensalia.hudongwang.view.tagview.TagView
import com.tchhy.toast.ToastUtils

/**
 * 功能描述：发送即时消息
 */
class InstantMsgActivity : BaseActivity() {
    private var searchUserDialog: SearchUserDialog? = null
    override fun initLayout(): View = layoutInflater.inflate(R.layout.activity_instant_msg, null)
    /**
     * Ids of the picked members, kept in the same order as the tags in tagView; picking the same
     * member twice adds the id twice.
     */
    private val userIdList= mutableListOf<String>()
    override fun initWidget() {
        setTitle("发送即时消息")
        searchUserDialog= SearchUserDialog(this)
        searchUserDialog?.setOnSelectClickListener(object :SearchUserDialog.IOnSelectClickListener{
            override fun onSelect(item: VipInfoBean) {
                userIdList.add(item.userId)
                val tag=  Tag(item.userName)
                tag.isDeletable=true
                tag.deleteIndicatorColor=Color.BLACK
                tag.radius=5F
                tag.tagTextColor=ContextCompat.getColor(this@InstantMsgActivity, R.color.color_333333)
                tag.layoutColor= ContextCompat.getColor(this@InstantMsgActivity, R.color.color_F7F7F7)
                // Tags are appended at the end, mirroring the append to userIdList above, which is
                // what lets onTagDeleted remove an id by position.
                findViewById<TagView>(R.id.tagView).addTag(tag)
            }
        })
        findViewById<TagView>(R.id.tagView).setOnTagDeleteListener(object :OnTagDeleteListener{
            override fun onTagDeleted(position: Int, tag: Tag?) {
                // The guard keeps removeAt from throwing if the view reports a position past the
                // end of the list.
                if (userIdList.size>position){
                    userIdList.removeAt(position)
                }
            }
        })
        findViewById<EditText>(R.id.editVipUser).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The dialog is opened only for non-empty text, but search runs on every change,
                // so clearing the field also passes an empty query to the dialog.
                if (s?.isNotEmpty()!!){
                    if (!searchUserDialog?.isShowing!!){
                        searchUserDialog?.show()
                    }
                }
                searchUserDialog?.search(s.toString())
            }
        })
        findViewById<EditText>(R.id.editMsg).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
               val length=s.toString().length
                // Shows the current character count against 60, e.g. 12 typed characters display
                // "12/60"; it reports the count and does not cut the text.
                findViewById<TextView>(R.id.tvWordCount).text="$length/60"
            }
        })
        // Reads the locally cached balance and shows "0" when none has been stored.
        val goldCoin=LocalConfig.getString("goldCoin","0")
        findViewById<TextView>(R.id.tvCurGoldCoin).text="当前金豆余额：${goldCoin}金豆"
        findViewById<Button>(R.id.btnSend).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // This checks the chosen members. The ids actually sent come from
                // userIdList.
                val selectedCount:Int=userIdList.size
                if (selectedCount==0){
                    ToastUtils.show("请输入会员名")
                    return
                }
                val msg=findViewById<EditText>(R.id.editMsg).text.toString()
                if (msg.isEmpty()){
                    ToastUtils.show("请输入消息内容")
                    return
                }
                val builder= StringBuilder()
                // Joins the ids with commas and no spaces, e.g. ["7","12","30"] becomes "7,12,30";
                // the index check skips the separator before the first id.
                for ((index,item) in userIdList.withIndex()){
                    if (index>0){
                        builder.append(",")
                    }
                    builder.append(item)
                }
                val isSyn=findViewById<CheckBox>(R.id.cboxSynPhoneMsg).isChecked
                sendBatchMessage(msg,builder.toString(),isSyn)
            }
        })
    }

    private fun sendBatchMessage(msg: String, ids: String, synMsg: Boolean) {
        // The shared base parameters are extended with the message text, the comma-joined ids and
        // the sync flag as a boolean.
        val params= CommonInterface.getBaseParams()
        params.put("content",msg)
        params.put("ids",ids)
        params.put("isSync",synMsg)
        val url="http://api.example/api/collect/user/sendBatch/message"
        // The progress dialog is hidden at the start of both callbacks, so it is dismissed on
        // success, on a server error and on failure alike.
        MyProgressUtil.showProgress(this)
        val request= DataRequset(url,params,object :DataRequset.QueryCallback{
            // On failure the tip is shown, and the form stays open for another try.
            override fun onFail(tip: String) {
                MyProgressUtil.hideProgress()
                ToastUtils.show(tip)
            }

            override fun onSuccess(result: JSONObject) {
                MyProgressUtil.hideProgress()
                // TextUtils.equals compares the code as a string, so a missing code counts as a
                // failure instead of throwing.
                if (TextUtils.equals(result.getString("code"),"200")){
                    val msg=result.getString("msg")
                    if (msg.isNotEmpty()){
                        ToastUtils.show(msg)
                    }
                    // The screen closes only here; any other code shows the server's message and
                    // leaves the form filled in.
                    finish()
                }else{
                    ToastUtils.show(result.getString("msg"))
                }
            }

        })
        request.runPostRequset()
    }

    override fun initData() {}
    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, InstantMsgActivity::class.java)
            // Allows a caller that holds only a non-activity context to launch the screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
