package com.syvetor.drama.constant

import com.syvetor.drama.waitFor
import com.syvetor.drama.ServedDocument
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.exception.HandlerException
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.model.UserData
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The withdraw page and the withdraw options the balance views and level dialog ask for. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvetor.drama.constant.withdraw"])
class WithdrawTest {

    private val document = ServedDocument()

    @After
    fun restoreServer() = document.restore()

    /** Serves the stand-in document with [change] applied to its data object; the user's data is reloaded from it. */
    private fun serve(change: (JSONObject) -> Unit) = document.serve(change = change)

    @Test
    fun withdrawPageStopsAtItsHiddenRoute() {
        serve { }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the user's mode picks the route: the route's keyword is a hidden string (empty, so every mode contains it),
        // and the route's ARouter path is hidden too: ARouter refuses the empty path
        try {
            DramaRouterPath.jumpToWithDraw(activity)
            waitFor { false }
            fail("the withdraw page's hidden path was taken")
        } catch (expected: HandlerException) {
        }
    }

    private fun option(id: String, amount: String, type: Int, status: Int, level: Int) = JSONObject()
        .put("withdrawId", id).put("amount", amount).put("type", type).put("withdrawStatus", status)
        .put("withdrawConditions", JSONArray().put(JSONObject().put("conditionType", 4).put("targetNum", level)))

    private fun <T> ask(query: ((T?) -> Unit) -> Unit): T? {
        var done = false
        var answer: T? = null
        query { answer = it; done = true }
        waitFor { done }
        return answer
    }

    @Test
    fun withdrawOptionsForTheUsersLevelAndBalance() {
        // level 1, balance 1.25; only open level options (type 3) count
        serve { data ->
            data.put("withdrawInfos", JSONArray()
                .put(option("w1", "0.1", 1, 0, 5))
                .put(option("w2", "0.2", 3, 1, 5))
                .put(option("w3", "0.3", 3, 0, 5))
                .put(option("w4", "1", 3, 0, 10)))
        }
        val center = DataCenter.getInstance()
        assertEquals("w3", ask<UserData.WithdrawInfo> { center.getCurrentBalanceWithdrawInfo(it) }?.withdrawId)
        assertEquals("w3", ask<UserData.WithdrawInfo> { center.getNextBalanceWithdrawInfo(it) }?.withdrawId)
        assertEquals(true, ask<Boolean> { cb -> center.isCurrentBalanceCouldWithDraw { cb(it) } })
        // the level dialog's option: only while the tickets are below the level
        assertEquals("w3", ask<UserData.WithdrawInfo> { center.findCurrentMaxWithdrawInfo(MovieTicketBalanceBean().apply { ticketCount = 0 }, it) }?.withdrawId)
        assertNull(ask<UserData.WithdrawInfo> { center.findCurrentMaxWithdrawInfo(MovieTicketBalanceBean().apply { ticketCount = 1 }, it) })

        // a balance below the option's amount can't be withdrawn
        serve { data ->
            data.put("withdrawInfos", JSONArray().put(option("w3", "0.3", 3, 0, 5)))
            data.getJSONObject("balanceInfo").put("balance", 0.1).put("showBalance", "0.1")
        }
        assertEquals(false, ask<Boolean> { cb -> center.isCurrentBalanceCouldWithDraw { cb(it) } })
    }
}
