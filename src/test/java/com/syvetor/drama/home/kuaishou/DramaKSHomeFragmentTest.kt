package com.syvetor.drama.home.kuaishou

import com.syvetor.drama.waitFor
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.exception.HandlerException
import com.syvetor.basis.componentprovider.LocalAccount
import com.syvetor.basis.componentprovider.account.AccountInfo
import com.syvetor.drama.datacenter.DataCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Kuaishou home: the tube page of the content stand-in's dramas; a tapped drama goes to the Kuaishou player
 * (DramaPlayActivity.startKs), whose ARouter path is a hidden string: ARouter refuses it after the drama was handed over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvetor.drama.home.kuaishou.sandbox"])
class DramaKSHomeFragmentTest {

    /** The content SDK serves dramas once the app has started, as the launcher's creation does. */
    @Before
    fun startApp() {
        unnamed.AppBootstrap.getInstance().startApp()
    }

    @Test
    fun tubePageListsTheDramasAndATapOpensThePlayer() {
        // a signed-in user: the home opens the content page with the user's id (without one, id 0, the SDK refuses it)
        LocalAccount.get().save(AccountInfo().apply { userId = "1001" })
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val home = DramaKSHomeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        waitFor { home.ksTubePageFragment?.view != null }
        val lines = home.ksTubePageFragment!!.requireView() as ViewGroup
        val titles = (0 until lines.childCount).map { (lines.getChildAt(it) as TextView).text.toString() }
        // one line per drama of the content stand-in (data/dramas.json)
        assertEquals(6, titles.size)
        assertEquals("Drama One (12 episodes)", titles[0])

        try {
            lines.getChildAt(0).performClick()
            fail("the player's hidden path was taken")
        } catch (expected: HandlerException) {
        }
        assertNotNull(DataCenter.getInstance().getKsInfo())
        assertEquals("Drama One", DataCenter.getInstance().getKsInfo()!!.tubeName)
    }
}
