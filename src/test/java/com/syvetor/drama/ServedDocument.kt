package com.syvetor.drama

import android.os.Looper
import com.selsaria.server.StubServer
import com.syvetor.drama.datacenter.DataCenter
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The stand-in server serving its document with a test's change; [restore] points the app back at the default one. */
class ServedDocument {
    private var server: StubServer? = null
    private val defaultHost: String? = System.getProperty("app.server")

    /** Serves the document with [change] applied to its data object; [reload]: the user's data is reloaded from it. */
    fun serve(reload: Boolean = true, change: (JSONObject) -> Unit) {
        val text = javaClass.classLoader!!.getResourceAsStream(StubServer.RESOURCE)!!.readBytes().toString(Charsets.UTF_8)
        val doc = JSONObject(text)
        change(doc.getJSONObject(""))
        server?.stop()
        server = StubServer(doc.toString()).also { it.start(); System.setProperty("app.server", it.url()) }
        if (reload) {
            var loaded = false
            DataCenter.getInstance().request { loaded = true }
            waitFor { loaded }
        }
    }

    fun restore() {
        server?.stop()
        if (defaultHost != null) System.setProperty("app.server", defaultHost)
    }
}

/** Runs the main looper, its clock going with the waiting (the content SDK's start is retried after a delay). */
fun waitFor(condition: () -> Boolean) {
    var i = 0
    while (!condition() && i++ < 250) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}
