package com.syvetor.drama.datacenter

import android.os.Looper
import com.selsaria.server.StubServer
import org.json.JSONObject
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The membership check that episodes and the store rest on, with the server's member info of each kind. */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own: a fresh DataCenter, whose last request times other tests' requests would move on
@Config(instrumentedPackages = ["com.syvetor.drama.datacenter.sandbox"])
class DataCenterMembershipTest {

    private var server: StubServer? = null
    private val defaultHost: String? = System.getProperty("app.server")

    @After
    fun restoreServer() {
        server?.stop()
        if (defaultHost != null) System.setProperty("app.server", defaultHost)
    }

    /** Asks the check with the server answering [member] as the user's member info (null: none). */
    private fun check(member: JSONObject?): Boolean? {
        val text = javaClass.classLoader!!.getResourceAsStream(StubServer.RESOURCE)!!.readBytes().toString(Charsets.UTF_8)
        val doc = JSONObject(text)
        val memberInfo = doc.getJSONObject("").getJSONObject("memberInfo")
        if (member == null) memberInfo.remove("userMemberInfo") else memberInfo.put("userMemberInfo", member)
        server?.stop()
        server = StubServer(doc.toString()).also { it.start(); System.setProperty("app.server", it.url()) }
        var answer: Boolean? = null
        // the looper's clock moves on, so the last answer of the server is no longer fresh
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        DataCenter.getInstance().memberUserWhetherItWorks(0) { answer = it }
        var i = 0
        while (answer == null && i++ < 250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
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
}
