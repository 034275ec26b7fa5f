package com.syvetor.drama.datacenter

import android.os.Looper
import com.syvetor.drama.ServedDocument
import com.syvetor.drama.model.UserData
import com.syvetor.drama.util.DramaTipPresenter
import com.syvetor.drama.waitFor
import org.json.JSONObject
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The membership check that episodes and the store rest on, with the server's member info of each kind; the viewing history. */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own: a fresh DataCenter, whose last request times other tests' requests would move on
@Config(instrumentedPackages = ["com.syvetor.drama.datacenter.sandbox"])
class DataCenterMembershipTest {

    private val document = ServedDocument()

    @After
    fun restoreServer() = document.restore()

    /** Asks the check with the server answering [member] as the user's member info (null: none). */
    private fun check(member: JSONObject?): Boolean? {
        document.serve(reload = false) { data ->
            val memberInfo = data.getJSONObject("memberInfo")
            if (member == null) memberInfo.remove("userMemberInfo") else memberInfo.put("userMemberInfo", member)
        }
        var answer: Boolean? = null
        // the looper's clock moves on, so the last answer of the server is no longer fresh
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        DataCenter.getInstance().memberUserWhetherItWorks(0) { answer = it }
        waitFor { answer != null }
        return answer
    }

    private fun member(type: Int, expireTime: Long) = JSONObject().put("memberType", type).put("expireTime", expireTime)

    @Test
    fun membershipCountsByTypeAndExpiry() {
        val now = System.currentTimeMillis()
        assertEquals(false, check(null))
        assertEquals(true, check(member(20, 0)))
        assertEquals(false, check(member(0, now + 3_600_000)))
        assertEquals(true, check(member(1, now + 3_600_000)))
        assertEquals(false, check(member(1, now - 3_600_000)))
    }

    @Test
    fun kuaishouDramaFindsItsPlaceInTheHistory() {
        val drama = UserData.ConfigInfo.RecommendDrama().apply { id = "7"; dramaName = "Seven" }
        val watched = DramaTipPresenter.toItem(2, drama).apply { lastViewNo = 5 }
        DataCenter.getInstance().addWatchHistory(watched)
        assertEquals(5, DataCenter.getInstance().getEpisodeIndex(DramaTipPresenter.toItem(2, drama)))
    }
}
