package com.syvetor.drama.play

import com.syvetor.drama.waitFor
import com.syvetor.drama.ServedDocument
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.syvetor.basis.componentprovider.flags.bean.SyhRequestBean
import com.syvetor.basis.componentprovider.flags.bean.ValidCache
import com.syvetor.drama.R
import com.syvetor.drama.a.AdLoader2
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.model.ProgressRedpackBean
import com.syvetor.drama.model.RadarRedpackBean
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The player's red packets: the progress packet (double it), the radar scan and the rebate. The player page is opened
 * as startKs opens it (extras' names hidden, all ""), before a drama was handed over (see PlayDialogsTest). The
 * presenter's queryEarnProgressRedEnvelope hands a packet over only outside lottery mode, and that mode is a hidden
 * keyword (empty: every user mode contains it), so the packets are handed to the page here as the query would.
 * The reward videos' ad positions are hidden strings: the ad core refuses them; what a watched video's close does
 * (report the watch, hand the reward on) is then run as the presenter's onAdClosed runs it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvetor.drama.play.redpacket"])
class RedPacketTest {

    private val document = ServedDocument()
    private lateinit var activity: DramaPlayActivity

    /** Serves the stand-in document with the reward for a watched video (0.1) and [change]; the user's data reloads. */
    private fun serve(change: (JSONObject) -> Unit) = document.serve { change(it.put("", 0.1)) }

    @Before
    fun open() {
        serve { }
        val intent = Intent(RuntimeEnvironment.getApplication(), DramaPlayActivity::class.java).putExtra("", 2)
        activity = Robolectric.buildActivity(DramaPlayActivity::class.java, intent).setup().get()
    }

    @After
    fun close() {
        // as the page's end does (RadarRedPacketsView.release): the scan centre lives on, its scan stops
        RadarRedPacketsCenter.instance.stopScan()
        document.restore()
    }

    @Test
    fun progressPacketDoublesWithItsVideo() {
        var bean: ProgressRedpackBean? = null
        DataCenter.getInstance().loadUserInfo { bean = it?.progressRedpack }
        waitFor { bean != null }
        activity.applyProgressRedpackBean(bean!!)
        val view = activity.findViewById<DoubleItRedEnvelopeView>(R.id.double_it_red_envelope_view_large_payouts_model)
        val fullTip = view.findViewById<View>(R.id.iv_full_tip)
        // the sweep fills the packet (1 of 3 doublings done), then offers the double
        waitFor { fullTip.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, fullTip.visibility)
        fullTip.performClick()
        val offer = ShadowDialog.getLatestDialog()
        assertTrue(offer is DoubleItRedEnvelopeViewDialog && offer.isShowing)

        // its reward video is refused (hidden ad position): no reward
        offer.findViewById<View>(R.id.red_envelope_bottom).performClick()
        waitFor { false }
        assertFalse(rewardShown())

        // a watched video: the watch is reported (DataCenter.recordRedEnvelopeWatch), the reward is shown
        view.watchVideoStarter = { show ->
            DataCenter.getInstance().recordRedEnvelopeWatch(bean!!.dramaId.toLong(), -2, 1) { show(it) }
        }
        fullTip.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.red_envelope_bottom).performClick()
        waitFor { rewardShown() }
        assertTrue(rewardShown())
    }

    private fun rewardShown() = ShadowDialog.getShownDialogs().any { it is DoubleItSuccessRedEnvelopeViewDialog && it.isShowing }

    @Test
    fun radarScanFindsNoPacketAndItsBigVideoIsRefused() {
        val center = RadarRedPacketsCenter.instance
        var scans = 0
        var packets = 0
        center.listListener = { scans++; packets += it.size }
        activity.applyRadarRedpackBean(RadarRedpackBean().apply { redpackId = 1; amount = 0.5 })
        val radar = activity.findViewById<RadarRedPacketsView>(R.id.double_it_red_envelope_view_large_rebate_model)
        waitFor { radar.visibility == View.VISIBLE && scans > 0 }
        // the scan ran; AHighEcpmPool's four ad positions are hidden strings, so no high-value cache (packet) is found
        assertTrue(scans > 0)
        assertEquals(0, packets)

        // a packet's big video: the scene's ad position is hidden, the ad core refuses it, the caller is told
        var told = false
        var reward: String? = "none"
        center.startWatchBigVideo(activity, ValidCache(), 1001, 1) { told = true; reward = it }
        waitFor { told }
        assertTrue(told)
        assertNull(reward)
    }

    @Test
    fun rebateVideoRewardShowsTheSuccessDialog() {
        activity.applyRadarRedpackBean(RadarRedpackBean().apply { redpackId = 1; amount = 0.5 })
        val radar = activity.findViewById<RadarRedPacketsView>(R.id.double_it_red_envelope_view_large_rebate_model)
        waitFor { radar.visibility == View.VISIBLE }
        // a tap with no packet found: the rebate offer of the packet's amount, converted by the user's withdraw ratios;
        // the conversion divides the minimum ecpm by a hidden string (DataCenter.calculateAmount): BigDecimal("") fails
        radar.performClick()
        try {
            waitFor { false }
            fail("the rebate amount was converted")
        } catch (expected: NumberFormatException) {
        }

        // a user without a chosen withdraw ratio: the packet's amount as it is
        serve { it.getJSONObject("balanceInfo").remove("userWithdrawInfo") }
        radar.performClick()
        waitFor { radar.doubleItRedEnvelopeViewDialog.isShowing }
        assertEquals("0.5", radar.doubleItRedEnvelopeViewDialog.addBalance)

        // a watched rebate video: the watch is reported, the reward goes to the success dialog
        radar.watchVideoFun = { type, reward ->
            DataCenter.getInstance().recordRedEnvelopeWatch(1001, type, 1) { it?.let { amount -> reward.invoke(amount) } }
        }
        radar.doubleItRedEnvelopeViewDialog.findViewById<View>(R.id.red_envelope_bottom).performClick()
        waitFor { radar.redPacketDialog.isShowing }
        assertTrue(radar.redPacketDialog.isShowing)
        assertEquals(".1", radar.redPacketDialog.findViewById<TextView>(R.id.tv_balance_num).text.toString())
    }

    @Test
    fun loadedRewardAdReachesItsCaller() {
        // as the presenter's showRewardAd hands on a loaded ad
        val ad = AdLoader2(SyhRequestBean())
        var got: AdLoader2? = null
        ApplyRadarRedpackBean3Reward(activity) { got = it }.invoke(ad)
        assertSame(ad, got)
    }

    @Test
    fun cancelledSweepDoesNotFinishTheDoubling() {
        var finished = false
        val sweep = DoubleItRedEnvelopeCirqueView(activity)
        sweep.startSweep(3, 0, { }, { finished = true })
        sweep.cancel()
        assertFalse(finished)
    }

    @Test
    fun aSweepStartedAfterACancelFinishes() {
        var finished = false
        val sweep = DoubleItRedEnvelopeCirqueView(activity)
        sweep.startSweep(1, 0, { }, { })
        sweep.cancel()
        sweep.startSweep(1, 0, { }, { finished = true })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(finished)
    }

    @Test
    fun aStoppedScanDoesNotScanAgain() {
        val center = RadarRedPacketsCenter.instance
        center.startScanRedPacked()
        center.delayScan()
        center.stopScan()
        var scans = 0
        center.listListener = { scans++ }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(0, scans)
    }

    @Test
    fun radarRingRunsItsRoundsThenStops() {
        var rounds = 0
        RadarRedPacketsCirqueView(activity).start(1, 2, { rounds++ })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(2, rounds)
    }
}
