/*
 * Sends a request through the given call factory and hands the response to a suspending block. The
 * request becomes an HttpRequest wrapped in an HttpCall, which is queued on the factory's
 * dispatcher as an AsyncCall whose ResponseCallback resumes the suspended coroutine. The response
 * is then converted to a FetchResponse for block and closed afterwards.
 */
package unnamed

import java.io.Closeable
import java.util.ArrayDeque
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine

@JvmInline
value class CallFactoryNetworkClient(val callFactory: HttpClient) {

  @Suppress("UNCHECKED_CAST")
  suspend fun a(request: FetchRequest, block: SuspendBlockLambda): Any? {
    val httpRequest = RequestConversions.toHttpRequest(request) as HttpRequest
    val call = HttpCall(callFactory, httpRequest)
    val httpResponse = suspendCancellableCoroutine<Any?> { continuation ->
      val callback = ResponseCallback(call, continuation)
      // A call may only be enqueued once.
      if (!call.executed.compareAndSet(false, true)) {
        Errors.illegalState("Already Executed")
        return@suspendCancellableCoroutine
      }
      call.callStackTrace = PlatformSupport.INSTANCE.closeStackTrace()
      val dispatcher = callFactory.dispatcher
      val asyncCall = AsyncCall(call, callback)
      // The new call is added to readyCalls before the search. So if no running call and no
      // earlier ready call has the same host, the ready-queue search finds the new call itself,
      // and the assignment leaves its count unchanged.
      synchronized(dispatcher) {
        (dispatcher.readyCalls as ArrayDeque<Any?>).add(asyncCall)
        // Share the per-host call count with a running or waiting call to the same host.
        val host = httpRequest.url.host
        var existing: AsyncCall? = null
        for (running in dispatcher.runningCalls as ArrayDeque<*>) {
          val candidate = running as AsyncCall
          if (TextHelpers.areEqual(candidate.call.request.url.host, host)) {
            existing = candidate
            break
          }
        }
        if (existing == null) {
          for (ready in dispatcher.readyCalls as ArrayDeque<*>) {
            val candidate = ready as AsyncCall
            if (TextHelpers.areEqual(candidate.call.request.url.host, host)) {
              existing = candidate
              break
            }
          }
        }
        if (existing != null) {
          asyncCall.callsPerHost = existing.callsPerHost
        }
      }
      dispatcher.promoteAndExecute()
      // The same callback is registered as the cancellation handler, after the call has been
      // handed to the dispatcher.
      continuation.invokeOnCancellation(callback)
    }
    return (httpResponse as Closeable).use { response ->
      val fetchResponse = RequestConversions.toFetchResponse(response as HttpResponse)
      suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        block.invoke(fetchResponse, continuation)
      }
    }
  }
}
