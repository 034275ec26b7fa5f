package com.syvetor.drama.play

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.syvetor.drama.ServedDocument
import com.hh.pangle.loader.DramaKSLoader
import com.kwad.sdk.api.tube.KSTubeChannelData
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.DeviceUtils
import com.syvetor.drama.R
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.model.ProgressRedpackBean
import com.syvetor.drama.model.RadarRedpackBean
import com.syvetor.drama.model.ReceiveAwardBean
import com.syvetor.drama.play.csj.CSJDramaPlayFragment
import com.syvetor.drama.play.ks.KSDramaPlayFragment
import org.json.JSONObject
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DramaInfo
import unnamed.LocalCacheStore

/**
 * The player's jobs. DramaPlayActivity reaches its players only through a hidden ARouter path (build("") throws),
 * so the players are hosted here as the activity would host them, and the unlock flow runs from the presenter,
 * whose view (the activity) is a recording stand-in.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own: the app's start marked here and DramaNotificationManagement's failed static setup stay here
@Config(instrumentedPackages = ["com.syvetor.drama.play.sandbox"])
class DramaPlayTest {

    private val document = ServedDocument()

    @After
    fun restoreServer() = document.restore()

    /** Serves the stand-in document with [change] applied to its data object; [reload]: the user's data is reloaded from it. */
    private fun serve(reload: Boolean = true, change: (JSONObject) -> Unit) = document.serve(reload, change)

    /** Runs the main looper, its clock going with the waiting (the content SDK's start is retried after a delay). */
    private fun waitFor(condition: () -> Boolean) {
        var i = 0
        while (!condition() && i++ < 250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun host(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment.arguments = Bundle()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    private class RecordingView(private val host: Activity) : DramaRewardCallback {
        var canUse: DramaItem.Episode? = null
        var canNotUse: DramaItem.Episode? = null
        var added: MovieTicketBalanceBean? = null
        var addedFor: DramaItem.Episode? = null
        var error: String? = null
        override fun getActivity(): Activity = host
        override fun canUserMovieTicket(episode: DramaItem.Episode, movieTicketBalanceBean: MovieTicketBalanceBean?) { canUse = episode }
        override fun canNotUserMovieTicket(episode: DramaItem.Episode) { canNotUse = episode }
        override fun addMovieTicketSuccess(movieTicketBalanceBean: MovieTicketBalanceBean, episodeIndex: Int, episode: DramaItem.Episode) {
            added = movieTicketBalanceBean
            addedFor = episode
        }
        override fun addMovieTicketError(msg: String, errorCode: Int, episode: DramaItem.Episode) { error = msg }
        override fun addMovieTicketByOverSuccess(movieTicketBalanceBean: MovieTicketBalanceBean, episodeIndex: Int) {}
        override fun applyProgressRedpackBean(receiveAwardBean: ProgressRedpackBean) {}
        override fun applyRadarRedpackBean(bean: RadarRedpackBean) {}
        override fun receiveAward1Success(redpocketPosition: Int, receiveAwardBean: ReceiveAwardBean) {}
    }

    private fun drama(locked: Int): DramaItem {
        val item = DramaItem()
        item.gzdpDrama = DramaInfo().apply { id = 1001; title = "Drama One"; total = 3 }
        item.episodes = (1..3).map { DramaItem.Episode.create(it, it >= locked) }
        return item
    }

    @Test
    fun csjPlayerOpensTheDrama() {
        // the content SDK waits for the app's start, which AppBootstrap.startApp marks when the launcher is created
        DeviceUtils.getInstance().markStarted()
        val fragment = CSJDramaPlayFragment()
        fragment.dramaId = "1001"
        host(fragment)
        try {
            waitFor { fragment.gzDPWidget != null }
        } catch (e: LinkageError) {
            // the drama's detail ends by subscribing its notification: DramaNotificationManagement can't load (see below)
        }
        waitFor { fragment.gzDPWidget != null }
        assertNotNull(fragment.gzDPWidget)
        assertEquals("Drama One", fragment.requireView().findViewById<TextView>(R.id.drama_title)!!.text.toString())
        assertTrue(fragment.childFragmentManager.fragments.isNotEmpty())
    }

    @Test
    fun csjResumePositionLeavesOutThePause() {
        DeviceUtils.getInstance().markStarted()
        val fragment = CSJDramaPlayFragment()
        fragment.dramaId = "1001"
        val activity = host(fragment)
        try {
            waitFor { fragment.gzDPWidget?.fragment?.isResumed == true }
        } catch (e: LinkageError) {
            // the drama's notification subscription can't load (see below)
        }
        waitFor { fragment.gzDPWidget?.fragment?.isResumed == true }
        // the user seeks to 0:20, watches 10 s, pauses for a minute, resumes and leaves at once
        fragment.gzDPWidget!!.seekTo(0, 20_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val fragments = activity.supportFragmentManager
        fragments.beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        fragments.beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNow()
        fragments.beginTransaction().remove(fragment).commitNow()
        // 0:30, give or take the test clock's frame ticks
        assertEquals(30_000.0, LocalCacheStore.getItemExpiry(DataCenter.getInstance().getCurrentItem()).toDouble(), 100.0)
    }

    @Test
    fun kuaishouPlayerOpensTheDrama() {
        // the Kuaishou home opened its drama list first (DramaKSHomeFragment.requestData): the player's page comes from it
        ComponentManager.instance.dramaKSService.openContentPage(RuntimeEnvironment.getApplication(), 1L, Int.MAX_VALUE, 1) { }
        // as the Kuaishou home hands a tapped drama to the player (DramaPlayActivity.startKs)
        val tube = KSTubeChannelData().apply { tubeId = 1001; tubeName = "Drama One"; totalEpisodeCount = 12 }
        DataCenter.getInstance().setKsConfig(DramaKSLoader.toDramaChannel(tube))
        val fragment = KSDramaPlayFragment()
        host(fragment)
        try {
            waitFor { fragment.dramaItem != null }
        } catch (e: LinkageError) {
            // then onPageEnter subscribes the drama's notification: DramaNotificationManagement's id is
            // Integer.parseInt of a hidden string (empty at run time), so that class can't load
        }
        assertNotNull(fragment.childFragmentManager.findFragmentById(R.id.fl_container))
        assertEquals("Drama One", fragment.dramaItem!!.ksDrama!!.tubeInfo.tubeName)
    }

    @Test
    fun lockedEpisodeUnlocksWithATicket() {
        serve { it.remove("userMode"); it.put("currMovieTicket", 2) }
        val view = RecordingView(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        val episode = drama(locked = 2).getEpisode(2)
        DramaPlayPresenter(view).requestUserMovieTicket(episode, null)
        waitFor { view.canUse != null || view.canNotUse != null }
        assertSame(episode, view.canUse)
    }

    @Test
    fun withoutATicketARewardVideoUnlocks() {
        serve { it.remove("userMode"); it.put("currMovieTicket", 0) }
        val view = RecordingView(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        val item = drama(locked = 2)
        val episode = item.getEpisode(2)
        val presenter = DramaPlayPresenter(view)
        presenter.requestUserMovieTicket(episode, null)
        waitFor { view.canUse != null || view.canNotUse != null }
        assertSame(episode, view.canNotUse)

        // the ticket video's ad position is a hidden string (empty at run time): the ad core refuses it, the player is told
        var adLoaded: Boolean? = null
        presenter.watchMovieTicketAd(item, 1, episode) { adLoaded = it }
        waitFor { adLoaded != null }
        assertEquals(false, adLoaded)
        assertNotNull(view.error)

        // a watched video (its close) earns the ticket that unlocks the episode
        view.error = null
        presenter.addMovieTicket(item, 1, episode.episodeIndex)
        waitFor { view.added != null || view.error != null }
        assertNotNull(view.added)
        assertEquals(episode.episodeIndex, view.addedFor!!.episodeIndex)
    }

    @Test
    fun redPacketRewardReachesTheBalance() {
        serve { it.put("", 0.1) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(R.layout.gz_drama_play_activity)
        val radar = activity.findViewById<RadarRedPacketsView>(R.id.double_it_red_envelope_view_large_rebate_model)!!
        val balance = activity.findViewById<DramaBalanceView>(R.id.drama_balance_view)!!
        var reported: String? = null
        radar.centerAniLazy = { reported = it }
        radar.show(RadarRedpackBean().apply { redpackId = 1; amount = 0.5 })
        waitFor { balance.findViewById<TextView>(R.id.tv_balance_num) != null }
        val shown = balance.findViewById<TextView>(R.id.tv_balance_num)!!
        val before = shown.text.toString()

        // the server grants the reward: its balance grows
        serve(reload = false) { data ->
            data.put("", 0.1)
            data.getJSONObject("balanceInfo").put("balance", 1.35).put("showBalance", "1.35")
        }
        radar.grantReward(null, "0.1")
        waitFor { reported != null && shown.text.toString() != before }
        assertNotNull(reported)
        var now: String? = null
        DataCenter.getInstance().getBalanceInfo { now = it.showBalance }
        waitFor { now != null }
        assertEquals(now, shown.text.toString())
        assertTrue(now != before)
    }

    /** The picker's page of episodes 1..3 (2 and 3 locked), its list kept from laying out (see below). */
    private fun pickerPage(): TabEpisodePageFragment.TabEpisodePageAdapter {
        val fragment = TabEpisodePageFragment()
        fragment.episodes = drama(locked = 2).episodes
        fragment.currentIndex = 1
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the items' text colours are hidden strings (Color.parseColor("") throws when an item is bound)
        val container = FrameLayout(activity).apply { id = View.generateViewId(); visibility = View.GONE }
        activity.setContentView(container)
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_content)!!
        waitFor { list.adapter != null }
        return list.adapter as TabEpisodePageFragment.TabEpisodePageAdapter
    }

    @Test
    fun pickerMarksLockedAndMemberEpisodes() {
        serve { }
        val page = pickerPage()
        assertFalse(page.memberUserWhetherItWorks)
        assertEquals(listOf(false, true, true), page.data.map { it.isLock })

        serve { it.getJSONObject("memberInfo").getJSONObject("userMemberInfo").put("memberType", 20) }
        assertTrue(pickerPage().memberUserWhetherItWorks)
    }
}
