/*
 * After the base activity's setup, hands this activity and its Flutter engine's Dart messenger to
 * FeiShuLoginChannel.
 */
package com.galvavex.app.meslite.sylinkmesliteapp

import android.os.Bundle
import io.flutter.embedding.android.FlutterActivity

class MainActivity : FlutterActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FeiShuLoginChannel(flutterEngine!!.dartExecutor, this)
    }
}
