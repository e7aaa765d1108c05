/*
 * Lists the VIP users for one id taken from the arguments, and lets the user apply any of them as
 * an agent through ApplyAgentDialog. VipNamesPresenter fetches the list on first load and on every
 * pull-to-refresh, then calls back loadData or onError. Both callbacks stop the refresh spinner. A
 * submit in the dialog goes to the presenter's addAgent, and a successful submit opens the success
 * page. A FinishEvent posted on EventBus closes the host activity.
 */
package com.rensalia.hudongwang.module.vipnames.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.VipItemBean
import com.rensalia.hudongwang.base.BaseFragment
import com.rensalia.hudongwang.controller.eventbus.FinishEvent
import com.rensalia.hudongwang.module.vipnames.activity.VipSubmitSuccessActivity
import com.rensalia.hudongwang.module.vipnames.adapter.VipItemAdapter
import com.rensalia.hudongwang.module.vipnames.dialog.ApplyAgentDialog
import com.rensalia.hudongwang.module.vipnames.iview.IVipItemView
import com.rensalia.hudongwang.module.vipnames.presenter.VipNamesPresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipListOfNameFragment : BaseFragment(), IVipItemView {

    companion object {
        val KEY_ID = "key_id"

        @JvmStatic
        fun newInstance(id: String) =
            VipListOfNameFragment().apply {
                arguments = Bundle().apply {
                    this.putString(KEY_ID, id)
                }
            }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only pull-to-refresh is enabled, because the whole list arrives in one fetch.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)

        arguments?.let {
            it.getString(KEY_ID)?.let {
                // The id must be numeric, since toInt throws NumberFormatException otherwise. The
                // same id string is passed to the dialog as its state, which picks the tier label.
                // If the id is missing, the adapter stays null.
                vipItemAdapter = VipItemAdapter(requireActivity(), it.toInt(), list, { item ->
                    arguments?.let {
                        it.getString(KEY_ID)?.let {
                            ApplyAgentDialog.newInstance(item, it, object: ApplyAgentDialog.OnClickListener{
                                override fun onSubmitVip(id: String, def: Boolean, remark: String) {
                                    // The switch value is sent as the string "true" or "false".
                                    vipNamesPresenter.addAgent(id, def.toString(), remark)
                                }

                            }).showDialog(childFragmentManager, "agent")
                        }
                    }

                }
                )
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_list).adapter = vipItemAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(requireContext())

        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            resetData()
        }
    }
    /**
     * This list is shared with the adapter, so loadData changes it in place and does not replace
     * it.
     */
    private val list = ArrayList<VipItemBean>()

    private var vipItemAdapter: VipItemAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is registered for its whole lifetime, from onCreate to onDestroy, so a
        // FinishEvent is received even while the view is gone.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FinishEvent) {
        requireActivity().finish()
    }

    /**
     * Set in initLayout. resetData and the dialog's submit callback both use it, so they would
     * throw if called before initLayout runs.
     */
    private lateinit var vipNamesPresenter: VipNamesPresenter

    /**
     * Does nothing when there is no id in the arguments, and the spinner then keeps running.
     */
    fun resetData() {
        arguments?.let {
            it.getString(VipListOfNameFragment.KEY_ID)?.let {
                vipNamesPresenter.fetchVipNames(it)
            }
        }

    }

    fun loadData() {
        resetData()
    }

    override fun initData() {
        loadData()
    }

    override fun onError() {
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishRefresh()
    }

    /**
     * A null result keeps the old rows. A non-null result replaces them entirely, so an empty list
     * clears the screen.
     */
    override fun loadData(content: ArrayList<VipItemBean>?) {
        content?.let {
            list?.clear()
            list?.addAll(it)
            vipItemAdapter?.notifyDataSetChanged()
        }
        // The safe calls mean a result that arrives after the view is destroyed is simply ignored.
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishRefresh()
    }

    override fun onSubmitSuccess() {
        VipSubmitSuccessActivity.startPage(requireContext())
    }

    override fun initWidget() {
    }

    /**
     * The presenter is created here, next to inflating the layout, so it exists before any data
     * load. It is given the activity as its context.
     */
    override fun initLayout(): View {
        vipNamesPresenter =  VipNamesPresenter(requireActivity(), this)
        return layoutInflater.inflate(R.layout.activity_recyclerview, null, false)
    }


}
