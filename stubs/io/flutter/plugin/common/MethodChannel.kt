// Stand-in for Flutter's platform channels: the Dart side is whoever holds the messenger.
package io.flutter.plugin.common

class BinaryMessenger {
    val handlers = mutableMapOf<String, MethodChannel.MethodCallHandler>()
    val sentToDart = mutableListOf<MethodCall>()
}

class MethodCall(val method: String, val arguments: Map<String, Any?>) {
    fun <T> argument(key: String): T? = arguments[key] as T?
}

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
    interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    /**
     * Flutter's Result also has success and notImplemented, but this stub keeps only error.
     */
    fun interface Result {
        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)
    }

    fun setMethodCallHandler(handler: MethodCallHandler) {
        messenger.handlers[name] = handler
    }

    fun invokeMethod(method: String, arguments: Map<String, Any?>) {
        messenger.sentToDart += MethodCall(method, arguments)
    }
}
