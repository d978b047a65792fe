/*
 * Starts MainActivity under Robolectric, feeds the channel handler it registered two logins and a
 * logout, then checks the messages sent back to Dart and the reported error code.
 */
package com.galvavex.app.meslite.sylinkmesliteapp

import io.flutter.plugin.common.MethodCall
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeiShuLoginChannelTest {
    @Test
    fun answersDart() {
        val dart = Robolectric.buildActivity(MainActivity::class.java).setup().get().flutterEngine!!.dartExecutor
        val handler = dart.handlers["com.galvavex.dfs.flutter/feishu_channel"]!!
        var error: String? = null
        // Only two callbacks are expected for three calls, and error keeps the code from whichever
        // call last reported one.
        for ((method, msg) in listOf("feishu_login" to "cli_a1", "feishu_login" to "", "logout" to "x"))
            handler.onMethodCall(MethodCall(method, mapOf("msg" to msg))) { code, _, _ -> error = code }
        val back = listOf("code-cli_a1", "授权失败Code=-1").map { "feishu_login_callback $it" }
        assertEquals(back, dart.sentToDart.map { "${it.method} ${it.argument<String>("msg")}" })
        assertEquals("error_code", error)
    }
}
