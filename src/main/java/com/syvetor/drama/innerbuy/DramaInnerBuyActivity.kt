/*
 * Hosts one purchase fragment in fragment_container_fl. The fragment is picked by user group and
 * built through ARouter, with activityPageEntry passed as a string argument. Back presses go to
 * that fragment until its close callback removes it. The callback then sets isRemovedFragment and
 * calls onBackPressed again, which this time falls through to the default behaviour.
 */
package com.syvetor.drama.innerbuy

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.base.activity.BaseLoadingActivity
import com.syvetor.drama.R
import com.syvetor.drama.util.UserGroupTestManager
import com.syvetor.vipgift.StringDecoder
import org.greenrobot.eventbus.EventBus

@Route(path = "/Drama/DramaInnerBuyActivity")
class DramaInnerBuyActivity : BaseLoadingActivity() {


	@Autowired(name = "activity_page_entry", required = false)
	@JvmField
	var activityPageEntry = ""

	/**
	 * Set only by the close callback; once true, back presses skip the fragment even while its
	 * removal is still pending.
	 */
	var isRemovedFragment = false

	lateinit var innerBuyFragment: AbDramaInnerBuyFragment<*>
	override fun onBackPressed() {
		if (innerBuyFragment.isAdded && !isRemovedFragment) {
			innerBuyFragment.onBackPressed()
			return
		}
		super.onBackPressed()
	}


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.common_include_fragment_activity)
		// Users in the test group get the B variant of the purchase page
		innerBuyFragment = if (UserGroupTestManager.instance.isInAnyTagGroup()) {
			(ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withString(
				StringDecoder.decode(byteArrayOf(), byteArrayOf()), activityPageEntry).navigation() ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as DramaInnerBuyFragmentB
		} else {
			(ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withString(
				StringDecoder.decode(byteArrayOf(), byteArrayOf()), activityPageEntry).navigation() ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as DramaInnerBuyFragment

		}
		innerBuyFragment.setMInnerBuyCallback(object : AbDramaInnerBuyFragment.InnerBuyCallback {
			override fun onFragmentClosed(fragment: Fragment, shouldDoubleJump: Boolean) {
				// commitAllowingStateLoss only schedules the removal, so isAdded can still be true
				// right after it; setting the flag before onBackPressed stops that call from
				// reaching the fragment again.
				supportFragmentManager.beginTransaction().remove(innerBuyFragment)
					.commitAllowingStateLoss()
				isRemovedFragment = true
				onBackPressed()
			}

		})
		val transaction = supportFragmentManager.beginTransaction()
		transaction.replace(R.id.fragment_container_fl, innerBuyFragment).setMaxLifecycle(
			innerBuyFragment, Lifecycle.State.RESUMED
		).commitAllowingStateLoss()
	}

	override fun onDestroy() {
		// Subscribers get an EmptyPlaceholder each time this activity is destroyed.
		EventBus.getDefault().post(EmptyPlaceholder())
		super.onDestroy()
	}

}
