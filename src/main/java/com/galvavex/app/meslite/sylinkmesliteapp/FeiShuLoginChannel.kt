/*
 * Bridges a Flutter method channel to the Lark SSO SDK for Feishu login. The constructor registers
 * this object as the channel's handler. A "feishu_login" call builds an SSO request from the app
 * id passed in "msg" and starts verification. The outcome reaches Dart as a separate
 * "feishu_login_callback" invocation rather than through result.
 */
package com.galvavex.app.meslite.sylinkmesliteapp

import android.app.Activity
import android.content.Context
import android.util.Log
import com.ss.android.larksso.CallBackData
import com.ss.android.larksso.IGetDataCallback
import com.ss.android.larksso.LarkSSO
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * context must be an Activity, because the login path casts it and throws ClassCastException
 * otherwise.
 */
class FeiShuLoginChannel(messenger: BinaryMessenger, context: Context) :
    MethodChannel.MethodCallHandler {

    private val channelName = "com.galvavex.dfs.flutter/feishu_channel"

    private lateinit var channel: MethodChannel

    private lateinit var mContext: Context

    companion object {
        private const val TAG = "FeiShuLoginChannel"
    }

    init {
        Log.d(TAG, "FeiShuLoginChannel init")
        channel = MethodChannel(messenger, channelName)
        channel.setMethodCallHandler(this);
        mContext = context
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        Log.d(TAG, "onMethodCall: ${call.method}")
        // Only "feishu_login" is handled. The login branch answers through invokeMethod and never
        // calls result.
        if (call.method == "feishu_login") {
            // appId is null when Dart omits "msg".
            val appId = call.argument<String>("msg")
            val server = "Feishu"
            val language = "zh"
            val scopeList: MutableList<String> = java.util.ArrayList()
            scopeList.add("contact:user.employee_id:readonly")
            scopeList.add("contact:user.id:readonly")

            //拉取授权码
            val builder = LarkSSO.Builder()
                .setAppId(appId).setServer(server).setLanguage(language)
                .setChallengeMode(true).setScopeList(scopeList)
            val contextBuilder = builder.setContext(mContext as Activity)
            contextBuilder.getDeviceId()
            LarkSSO.inst().startSSOVerify(contextBuilder, object : IGetDataCallback {
                override fun onSuccess(data: CallBackData) {
                    val map = mapOf("msg" to data.code)
                    channel.invokeMethod("feishu_login_callback", map)
                }

                override fun onError(data: CallBackData) {
                    // Success and failure both send a string under "msg", so Dart tells them apart
                    // by this text prefix.
                    val map = mapOf("msg" to "授权失败Code=" + data.code)
                    channel.invokeMethod("feishu_login_callback", map)
                }
            })
        } else {
            result.error("error_code", "error_message", null);
        }
    }
}
