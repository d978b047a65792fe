// Stand-in for Flutter's FlutterActivity and its engine.
package io.flutter.embedding.android

import io.flutter.plugin.common.BinaryMessenger

class FlutterEngine {
    val dartExecutor = BinaryMessenger()
}

open class FlutterActivity : android.app.Activity() {
    /**
     * This stub builds the engine along with the activity, unlike Flutter, where the engine exists
     * only once onCreate has run.
     */
    val flutterEngine: FlutterEngine? = FlutterEngine()
}
