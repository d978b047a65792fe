// Stand-in for the Lark SSO sign-in SDK: answers at once in place of Feishu's consent.
package com.ss.android.larksso

import android.app.Activity

/**
 * Only setAppId keeps its value. startSSOVerify reports error "-1" for a null or empty appId,
 * otherwise success with "code-" plus the appId.
 */
class CallBackData(val code: String)

interface IGetDataCallback {
    fun onSuccess(data: CallBackData)
    fun onError(data: CallBackData)
}

class LarkSSO {
    companion object {
        fun inst() = LarkSSO()
    }

    class Builder {
        var appId: String? = null
        fun setAppId(appId: String?) = apply { this.appId = appId }
        fun setServer(server: String) = this
        fun setLanguage(language: String) = this
        fun setChallengeMode(challengeMode: Boolean) = this
        fun setScopeList(scopeList: List<String>) = this
        fun setContext(activity: Activity) = this
        fun getDeviceId(): String = android.os.Build.FINGERPRINT
    }

    fun startSSOVerify(builder: Builder, callback: IGetDataCallback) {
        val appId = builder.appId
        if (appId.isNullOrEmpty()) callback.onError(CallBackData("-1"))
        else callback.onSuccess(CallBackData("code-$appId"))
    }
}
