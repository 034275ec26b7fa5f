/*
 * Shows a home screen with the user's balance, a withdraw button and a content page fragment
 * supplied by a service component. When the view is created, it shows the loading view and fetches
 * the unlock config. It then embeds the returned page fragment in the container and hides loading
 * after that attempt, whether it worked or not. On each resume, it forwards resume and visibility
 * to the embedded page and asks the presenter for the balance, which comes back through
 * balanceInfoCallback.
 */
package com.syvetor.drama.home.kuaishou

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.drama.R
import com.syvetor.drama.base.BasePresenterFragment
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.home.DramaDataView
import com.syvetor.drama.model.UserData
import com.syvetor.drama.play.DramaPlayActivity
import com.syvetor.vipgift.StringDecoder

import unnamed.ConfigHolder

class DramaKSHomeFragment : BasePresenterFragment<DramaKSHomePresenter>(), DramaKSHomeView,
    DramaDataView {

    private val TAG: String = StringDecoder.decoder(byteArrayOf(), byteArrayOf())
    private val amountTv: TextView? by lazy { view?.findViewById(R.id.amount_tv) }
    private val withdrawTv: TextView? by lazy { view?.findViewById(R.id.withdraw_tv) }
    private val containerLayout: View? by lazy { view?.findViewById(R.id.container_layout) }
    private val pageLoadingView: View? by lazy { view?.findViewById(R.id.page_loading) }
    /**
     * Set by requestData once the service returns a page, and null until then.
     */
    var ksTubePageFragment: Fragment? = null

    override fun layoutResID(): Int {
        return R.layout.gz_drama_ks_home_fragment
    }

    override fun newBasePresenter(): DramaKSHomePresenter {
        presenter = DramaKSHomePresenter()
        presenter.view = this
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        showLoading()
        requestData()
    }

    override fun onResume() {
        super.onResume()
        // Resume and visibility are forwarded only after the page has been added to the child
        // fragment manager, so early resumes skip this step.
        if (ksTubePageFragment?.isAdded == true) {
            ksTubePageFragment?.onResume()
            ksTubePageFragment?.setUserVisibleHint(true)
        }
        presenter.requestBalanceInfo()
        StringDecoder.decoder(byteArrayOf(), byteArrayOf())
    }

    override fun balanceInfoCallback(balanceInfo: UserData.BalanceInfo) {
        StringDecoder.decoder(byteArrayOf(), byteArrayOf())
        amountTv?.text = balanceInfo.showBalance
    }

    /**
     * The container's top edge in pixels, or 0 when the view or container is not yet available.
     */
    override fun getDramaDataTop(): Int {
        return containerLayout?.top ?: 0
    }

    private fun initView() {
        withdrawTv?.setOnClickListener {
            DramaRouterPath.instance.jumpToWithDraw(activity)
        }
    }

    override fun showLoading() {
        pageLoadingView?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        pageLoadingView?.visibility = View.GONE
    }

    private fun requestData() {
        DataCenter.instance.unlockEpisodeConfigInfo { globalUnlockEpisode ->
            DataCenter.instance.queryUnlockEpisode { unlock ->
                try {
                    // When the user has unlocked, Int.MAX_VALUE is passed in place of the
                    // configured unlock episode value.
                    val unlockEpisodeId =
                        if (unlock) Int.MAX_VALUE else globalUnlockEpisode

                    ComponentManager.instance.dramaKSService.openContentPage(
                        this@DramaKSHomeFragment.context,
                        ConfigHolder.instance.userInfo.userId,
                        unlockEpisodeId,
                        1
                    ) { dataObjet ->
                        if (dataObjet != null) {
                            // A non-null item from the content page opens the play activity, but
                            // only while the fragment still has a context.
                            this@DramaKSHomeFragment.context?.let {
                                DramaPlayActivity.startKs(it, dataObjet)
                            }
                        }
                    }.also {
                        ksTubePageFragment = it.fragment
                        ksTubePageFragment?.let {
                            // commitAllowingStateLoss lets the callback commit even if it arrives
                            // after the fragment's state was saved.
                            childFragmentManager.beginTransaction()
                                .replace(R.id.container_layout, it).commitAllowingStateLoss()
                        }
                    }
                } catch (e: Exception) {
                    // a failed content page setup is ignored; loading is hidden either way
                }
                // Placed after the try block, so loading is hidden even when openContentPage
                // throws.
                hideLoading()
            }
        }
    }
}
