package com.syvetor.drama.play

import com.syvetor.drama.waitFor
import com.syvetor.drama.ServedDocument
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.exception.HandlerException
import com.syvetor.drama.R
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.util.TextStyler
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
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
 * The player's dialogs: the end of a drama and the level-up after a ticket reward. The player page is opened as
 * DramaPlayActivity.startKs opens it (its extras' names are hidden strings, so all are ""), before a Kuaishou drama
 * was handed over: initView leaves early (its players come only through hidden ARouter paths), the page and its
 * dialogs are there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvetor.drama.play.dialogs"])
class PlayDialogsTest {

    private val document = ServedDocument()

    @After
    fun restoreServer() = document.restore()

    private fun serve(change: (JSONObject) -> Unit) = document.serve(change = change)

    private fun playActivity(): DramaPlayActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DramaPlayActivity::class.java).putExtra("", 2)
        return Robolectric.buildActivity(DramaPlayActivity::class.java, intent).setup().get()
    }

    @Test
    fun lastEpisodeShowsTheOverDialog() {
        val activity = playActivity()
        val finished = DramaItem().apply { receiveFinishAwardNo = 1 }
        // the last episode ended after its tickets were taken
        DramaPlayCallBackImpl(activity).onDramaLocked(finished)
        val dialog = ShadowDialog.getLatestDialog()
        assertSame(activity.dramaOverDramaDialog, dialog)
        assertTrue(dialog.isShowing)
        // it is not cancelable: back leaves it open
        dialog.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.iv_close).performClick()
        waitFor { !dialog.isShowing }
        assertFalse(dialog.isShowing)

        // "open" goes to a hidden ARouter path: ARouter refuses the empty path
        DramaPlayCallBackImpl.showDramaOverDialog(activity)
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.iv_open).performClick()
        try {
            waitFor { !dialog.isShowing }
            fail("the hidden path was taken")
        } catch (expected: HandlerException) {
        }
    }

    @Test
    fun ticketRewardLeadsToTheLevelUpDialog() {
        // an open level task: reach level 5 for 0.3
        serve { data ->
            data.put("withdrawInfos", JSONArray().put(JSONObject("{withdrawId:'w3',amount:'0.3',type:3,withdrawStatus:0," +
                "withdrawConditions:[{conditionType:4,targetNum:5}]}")))
        }
        val activity = playActivity()
        val episode = DramaItem.Episode.create(2, true)
        activity.addMovieTicketSuccess(MovieTicketBalanceBean().apply { code = 1; ticketCount = 0; balance = "1.35" }, 1, episode)
        waitFor { ShadowDialog.getLatestDialog() is BaseRedPocketDialog }
        val success = ShadowDialog.getLatestDialog() as BaseRedPocketDialog
        assertTrue(success.isShowing)
        // leaving the ticket dialog plays the balance animation, then finds the level task and shows it. Both stop
        // at hidden colours (Color.parseColor("")): the animation's text colour in DramaBalanceView1.playAnimation, then
        // the level text's gradient in UpLevelDramaDialog.init; the looper goes on after the first, as far as the second
        success.closeCallback!!.invoke(null, null)
        val stops = ArrayList<String>()
        var tries = 0
        while (stops.size < 2 && tries++ < 3) {
            try {
                waitFor { false }
            } catch (e: StringIndexOutOfBoundsException) {
                stops += e.stackTrace.first { it.className.startsWith("com.syvetor.drama.play") }.className
            }
        }
        assertEquals(listOf(DramaBalanceView1::class.java.name, UpLevelDramaDialog::class.java.name), stops)
    }

    @Test
    fun ticketDialogHandsOnTheShownTicketsBounds() {
        // lottery mode is always on (hidden keyword); with a balance the ticket stands beside the pocket
        closingHandsOnTheShownTicketsBounds(playActivity().successMovieTicketDramaDialog1,
            MovieTicketBalanceBean().apply { balanceAmount = 0.3 }, R.id.g_tickect_balance)
    }

    @Test
    fun secondTicketDialogHandsOnTheShownTicketsBounds() {
        // with progress the ticket stands beside the pocket and the lone second ticket is hidden
        closingHandsOnTheShownTicketsBounds(playActivity().successMovieTicketDramaDialog2,
            MovieTicketBalanceBean().apply { progress = 0.5 }, R.id.g_exp)
    }

    /** Shows [dialog] with [balance] until [hiddenGroup] is hidden and closes it: the bounds handed on are the shown ticket image's. */
    private fun closingHandsOnTheShownTicketsBounds(dialog: BaseRedPocketDialog, balance: MovieTicketBalanceBean, hiddenGroup: Int) {
        dialog.balanceInfo = balance
        var ticket: IntArray? = null
        dialog.closeCallback = { _, bounds -> ticket = bounds }
        dialog.show()
        val image = dialog.findViewById<View>(R.id.iv_move_tickect)
        waitFor { image.width > 0 && dialog.findViewById<View>(hiddenGroup).visibility == View.INVISIBLE }
        val at = IntArray(2).also { image.getLocationInWindow(it) }
        dialog.findViewById<View>(R.id.iv_close).performClick()
        waitFor { ticket != null }
        assertEquals(listOf(at[0], at[1], image.width, image.height), ticket?.toList())
    }

    @Test
    fun highlightingAKeywordWithABracketKeepsTheText() {
        val text = TextView(RuntimeEnvironment.getApplication())
        TextStyler.highlightMatches("(", "Episode (1)", text)
        assertEquals("Episode (1)", text.text.toString())
    }
}
