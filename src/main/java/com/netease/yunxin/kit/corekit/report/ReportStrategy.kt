/*
 * Fetches a reporting strategy for one app key from a remote endpoint and uses it to decide
 * whether an event should be reported. ensureStrategyReady sets its flag before fetching, so only
 * the first call does the network work; later or concurrent calls return at once, possibly before
 * the fetch ends. Until a strategy is fetched or set, the disabled default makes shouldReportEvent
 * return false.
 */
package com.netease.yunxin.kit.corekit.report

import com.google.gson.Gson
import com.netease.yunxin.kit.alog.ALog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class ReportStrategy(val appKey: String) {

  private val initialized = AtomicBoolean(false)
  private var strategy = DEFAULT

  suspend fun ensureStrategyReady() {
    if (!initialized.compareAndSet(false, true)) {
      return
    }
    val host = ONLINE_URL
    val httpBuilder = Request.Builder().url(host).get()
    httpBuilder.addHeader("appKey", appKey)
    httpBuilder.addHeader("platform", "Android")
    val httpClient = OkHttpClient.Builder().build()
    val request = httpBuilder.build()
    // Up to MAX_RETRY attempts, waiting longer after each failed one
    var retry = 1
    while (retry <= MAX_RETRY) {
      val result =
          runCatching {
                withContext(Dispatchers.IO) {
                  val response = httpClient.newCall(request).execute()
                  val body = response.body()?.string()
                  ALog.d(
                      "XKitReporter",
                      "Get report strategy: appKey=$appKey, code=${response.code()}, data=$body")
                  // Non-200 codes, empty bodies and thrown exceptions all become null, which
                  // counts as a failed attempt.
                  if (response.code() == 200 && !body.isNullOrEmpty()) {
                    Gson().fromJson(body, Strategy::class.java)
                  } else {
                    null
                  }
                }
              }
              .getOrNull()
      if (result != null) {
        setStrategy(result)
        break
      }

      if (retry < MAX_RETRY) {
        // Waits 2 seconds after the first failure and 4 after the second, with no wait after the
        // third.
        delay(retry * 2L * 1000L)
      }
      retry++
    }
    ALog.d("XKitReporter", "Use report strategy: appKey=$appKey, strategy=$strategy")
  }

  fun setStrategy(strategy: Strategy) {
    this.strategy = strategy
  }

  /**
   * Requires enablement, a matching app key, the flag for this priority, absence from the
   * blacklist and presence in the whitelist.
   */
  fun shouldReportEvent(appKey: String, component: String, priority: EventPriority): Boolean {
    // A local copy makes every check read the same strategy even if setStrategy runs meanwhile.
    val strategy = strategy
    return strategy.enabled &&
        this.appKey == appKey &&
        ((priority == EventPriority.LOW && strategy.lowPriorityEnabled) ||
            (priority == EventPriority.NORMAL && strategy.normalPriorityEnabled) ||
            (priority == EventPriority.HIGH && strategy.highPriorityEnabled)) &&
        !strategy.inBlacklist(component) &&
        strategy.inWhitelist(component)
  }

  companion object {
    private const val ONLINE_URL = "https://report.example/report_conf"
    private const val TEST_URL = "https://report-qa.example/report_conf"
    private const val MAX_RETRY = 3

    private val DEFAULT = Strategy(enabled = false)
  }
}
