// Stands in for the OkHttp pieces coil's CallFactoryNetworkClient reaches (client, dispatcher, calls, callback, Platform) and coil's request/response conversions.
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class HttpClient(val dispatcher: HttpDispatcher)

/** Runs ready calls on the IO threads; a finished call lets the next ones run. */
class HttpDispatcher {
    val readyCalls = ArrayDeque<AsyncCall>()
    val runningCalls = ArrayDeque<AsyncCall>()

    /**
     * All ready calls start at once, with no cap on running calls in total or per host, unlike
     * OkHttp's Dispatcher.
     */
    fun promoteAndExecute() {
        val promoted = synchronized(this) {
            val calls = ArrayList(readyCalls)
            readyCalls.clear()
            runningCalls.addAll(calls)
            calls
        }
        for (call in promoted) Dispatchers.IO.asExecutor().execute(call)
    }

    fun finished(call: AsyncCall) {
        synchronized(this) { runningCalls.remove(call) }
        promoteAndExecute()
    }
}

class FetchRequest(val url: String)

class FetchResponse(val code: Int, val body: ByteArray)

class HttpRequest(val url: URL)

class HttpResponse(private val connection: HttpURLConnection) : Closeable {
    val code: Int get() = connection.responseCode
    val body: InputStream get() = (if (code >= 400) connection.errorStream else connection.inputStream) ?: InputStream.nullInputStream()

    override fun close() = connection.disconnect()
}

object RequestConversions {
    @JvmStatic
    fun toHttpRequest(request: FetchRequest): Any = HttpRequest(URL(request.url))

    @JvmStatic
    fun toFetchResponse(response: HttpResponse): Any? = FetchResponse(response.code, response.body.use { it.readBytes() })
}

class HttpCall(val client: HttpClient, val request: HttpRequest) {
    val executed = AtomicBoolean()
    var callStackTrace: Any? = null

    @Volatile
    var canceled = false

    /**
     * executed is never checked, so a second execute opens a new connection, whereas OkHttp
     * throws.
     */
    fun execute(): HttpResponse {
        if (canceled) throw IOException("Canceled")
        val response = HttpResponse(request.url.openConnection() as HttpURLConnection)
        response.code
        return response
    }
}

/** Resumes the continuation with the response or the failure; a cancellation cancels the call. */
class ResponseCallback(private val call: HttpCall, private val continuation: CancellableContinuation<Any?>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        call.canceled = true
    }

    fun onResponse(response: HttpResponse) = continuation.resume(response)

    fun onFailure(failure: IOException) = continuation.resumeWithException(failure)
}

class AsyncCall(val call: HttpCall, private val callback: ResponseCallback) : Runnable {
    var callsPerHost = AtomicInteger(0)

    override fun run() {
        try {
            callback.onResponse(call.execute())
        } catch (e: IOException) {
            callback.onFailure(e)
        } finally {
            call.client.dispatcher.finished(this)
        }
    }
}

/** Platform: the stack trace kept for a response that is never closed. */
class PlatformSupport {
    /**
     * A Throwable is always built, whereas OkHttp's Platform gives null unless fine logging is on.
     */
    fun closeStackTrace(): Any? = Throwable("response body not closed")

    companion object {
        @JvmField
        val INSTANCE = PlatformSupport()
    }
}

object TextHelpers {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
