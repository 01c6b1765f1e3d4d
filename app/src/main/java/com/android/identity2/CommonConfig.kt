/*
 * Collects device identifiers (OAID, IMEI, ANDROID_ID, package name) into a DeviceInfo and signals
 * readiness through a state flow. startInit runs two coroutines on IO at once:
 * fetchOaidWithTimeout asks the OAID SDK through requestOaid and OaidCallback, capped at 2000 ms,
 * while fetchImei either reads the IMEI or parks its continuation in pendingCallback until
 * resumePendingImei resumes it. Once both results land in currentOaid and currentImei, one id is
 * reported, and rebuildConfig stores the DeviceInfo and sets oaidReady to true. Until then, config
 * falls back to defaultConfig. Stored ids are encrypted with encryptionKey and read back through
 * extractOaid's decrypt-then-regex step.
 */
package com.android.identity2

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.android.crash.CrashReporter
import com.android.delegate.PreferenceDelegate
import com.android.device2.CryptoUtils
import com.android.device2.PreferenceUtils
import com.android.device2.StorageUtil
import com.android.deviceinfo.DeviceIds
import com.android.deviceinfo.OaidListener
import com.android.html2.UmIdReporter
import com.android.library.base.BaseApp
import com.android.log.Logger
import com.android.model2.DeviceInfo
import com.android.navigation2.ServiceLocator
import com.android.oaid.OaidSdk
import com.android.strings.StringDecoder
import com.android.util.isBlankText
import com.umeng.commonsdk.utils.UMUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import net.security.device.api.SecurityDevice
import java.util.UUID

/**
 * 设备唯一标识管理配置
 *
 * 负责OAID/IMEI获取、UUID管理
 */
object CommonConfig {

  /**
   * Serves two roles: it is the preference key that getStoredOaid reads, and it is the crypto key
   * that encryptId and extractOaid use.
   */
  private val encryptionKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
  /**
   * Preference key that requestOaid reads as a fallback OAID after it has registered the SDK
   * callback.
   */
  private val storageKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
  private var oaidConfig: DeviceInfo? = null
  /**
   * Holds fetchImei's suspended continuation while permission is missing. The cancellation handler
   * clears it, and resumePendingImei reads it.
   */
  private var pendingCallback: CancellableContinuation<in String>? = null
  /**
   * Assigned by startInit after each await, and read by defaultConfig, resumePendingImei and
   * DefaultValues.
   */
  var currentOaid: String = ""
  var currentImei: String = ""
  /**
   * Captures currentOaid and currentImei on first read and never updates afterwards. If it is read
   * before startInit finishes, it keeps empty ids for the rest of the process.
   */
  private val defaultConfigLazy = lazy { DeviceInfo(currentOaid, currentImei, appId, packageName) }
  /**
   * ANDROID_ID is queried once per process on first access.
   */
  private val appIdLazy = lazy { Settings.Secure.getString(BaseApp.context.contentResolver, Settings.Secure.ANDROID_ID) }
  private val packageNameLazy = lazy { BaseApp.context.packageName }
  // a device without ANDROID_ID (Robolectric's) has none: the id is then empty
  val appId: String get() = appIdLazy.value.orEmpty()
  val packageName: String get() = packageNameLazy.value
  /**
   * Cache for getDeviceToken. It is refilled only while it is blank.
   */
  private var deviceToken: String = ""
  /**
   * Persisted through PreferenceDelegate with a blank default, so getOrCreateUuid can tell whether
   * a UUID was ever generated.
   */
  private var storedUuid: String by PreferenceDelegate(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
  /**
   * Stays false until rebuildConfig runs. It is set to true even when building the DeviceInfo
   * fails.
   */
  val oaidReady = MutableStateFlow(false)
  /**
   * Compiled once, on the first extractOaid call.
   */
  private val regexLazy = lazy { Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }

  /** 并发获取设备标识，上报 UM ID 并构建配置 */
  fun startInit(context: Context) {
    // Each call starts a new coroutine in a fresh scope, so calling it twice runs the whole lookup
    // twice.
    CoroutineScope(Dispatchers.IO).launch {
      // Both lookups start before either await, so the total wait is the longer of the two, not
      // their sum.
      val oaidDeferred = async { context.fetchOaidWithTimeout() }
      val imeiDeferred = async { context.fetchImei() }
      currentOaid = oaidDeferred.await()
      currentImei = imeiDeferred.await()
      // Prefers a non-blank OAID, then a non-blank IMEI, then the UM id. For example, with oaid ""
      // and imei "abc", "abc" is reported.
      val umId = listOf(currentOaid, currentImei).firstOrNull { it.isNotBlank() } ?: UMUtils.getUMId(BaseApp.context)
      // A null UM id skips reporting but still lets the config be rebuilt.
      umId?.let { UmIdReporter.report(it) }
      rebuildConfig(currentOaid, currentImei)
    }
  }

  @SuppressLint("NewApi")
  private fun Context.lacksPermission(): Boolean {
    // The permission check applies only below Android Q. On Q and above this returns false, so
    // fetchImei reads the IMEI directly.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && checkSelfPermission(StringDecoder.decode(byteArrayOf(), byteArrayOf())) != PackageManager.PERMISSION_GRANTED
  }

  /** 若本地已存有 OAID，则以其结束挂起；否则保持挂起 */
  suspend fun Context.awaitStoredOaid(): String = suspendCancellableCoroutine<String> { cont ->
    val stored = loadOaidFromSdk()
    // When nothing is stored, the continuation is never resumed here, so the caller stays
    // suspended until it is cancelled.
    if (!stored.isNullOrBlank()) {
      Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + stored)
      runCatching {
        // runCatching absorbs resume failures, such as the IllegalStateException thrown when a
        // continuation has already been resumed.
        cont.resume(stored) { throw it }
      }.onFailure {
        it.printStackTrace()
        CrashReporter.report(it)
      }
    }
  }

  /** 异步获取IMEI。<br>
   * 1.如果无读取手机状态权限，则保存挂起的回调，待之后再去获取IMEI；<br>
   * 2.如果有权限，直接获取IMEI。 */
  private suspend fun Context.fetchImei(): String = suspendCancellableCoroutine<String> { cont ->
    cont.invokeOnCancellation {
      Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
      // Dropping the reference keeps resumePendingImei from acting on a cancelled continuation.
      pendingCallback = null
    }
    runCatching {
      if (lacksPermission()) {
        Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The continuation is left suspended, so startInit's IMEI await, and with it
        // rebuildConfig, waits until resumePendingImei is called.
        pendingCallback = cont
      } else {
        val imei = DeviceIds.getImei(this@fetchImei)
        Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + imei)
        cont.resume(imei) {
          it.printStackTrace()
          CrashReporter.report(it)
        }
      }
    }.onFailure {
      it.printStackTrace()
      CrashReporter.report(it)
    }
  }

  /** 在合适的时机恢复挂起的回调，去获取IMEI */
  fun Context.resumePendingImei() {
    Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    // Acts only while no IMEI is known. With a blank IMEI and no pending continuation, nothing
    // happens.
    if ((currentImei).isBlank())
      pendingCallback?.let { cont ->
        if (!cont.isActive) return
        Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val imei = DeviceIds.getImei(this@resumePendingImei)
        runCatching {
          cont.resume(imei) {
            it.printStackTrace()
            CrashReporter.report(it)
          }
        }.onFailure {
          it.printStackTrace()
          CrashReporter.report(it)
        }
      }
  }

  /** 读取本地加密存储的 OAID */
  fun Context.getStoredOaid(): String? {
    // The stored value must be a String, otherwise the cast throws. A missing value yields "",
    // which extractOaid maps to null.
    val encryptedOaid = PreferenceUtils.get(this, encryptionKey, "") as String
    return encryptedOaid.extractOaid()
  }

  /** extractOaid() - 从加密值中提取OAID */
  private fun String?.extractOaid(): String? {
    this ?: return null
    if ((this).isBlank()) return null
    // Returns null for a null or blank input, a failed or blank decryption, or no regex match.
    // Otherwise it returns the first non-blank match in the decrypted text.
    val decryptedOaid = CryptoUtils.decrypt((this), encryptionKey)?.takeIf { it.isNotBlank() } ?: return null
    return regex.find(decryptedOaid)?.value?.takeIf { it.isNotBlank() }
  }

  /** loadOaidFromSdk() - 从本地存储中加载OAID */
  private fun Context.loadOaidFromSdk(): String? {
    // extractOaid is passed as the transform, so the result is either a decrypted, regex-matched
    // OAID or null.
    val result = StorageUtil.readTransformed(this, { it.extractOaid() }, ServiceLocator.getInstance().storageConfig())
      .also { Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it) }
    return result
  }

  /**
   * 获取 OAID，最长等待2秒
   *
   * 超时或失败时返回空字符串。
   */
  suspend fun Context.fetchOaidWithTimeout(): String = withContext(Dispatchers.IO) {
    runCatching {
      // When the 2000 ms limit passes, withTimeout throws TimeoutCancellationException.
      // runCatching turns that, like any other failure, into "".
      withTimeout(2000) {
        requestOaid(this@fetchOaidWithTimeout)
      }
    }.onFailure {
      it.printStackTrace()
    }.getOrDefault("")
  }

  /** 通过 OAID SDK 请求 OAID；本地已存有有效 OAID 时直接以其结束挂起 */
  private suspend fun requestOaid(context: Context): String = suspendCancellableCoroutine<String> { cont ->
    Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    runCatching {
      Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
      // The SDK request is registered before the stored value is checked, so whichever resumes
      // first wins. Every later resume is skipped by an isActive check.
      OaidSdk.getInstance(context).request(OaidCallback(cont, context))
    }.onFailure {
      it.printStackTrace()
      CrashReporter.report(it)
    }
    val storedOaid = ((PreferenceUtils.get(context, storageKey, "")) as String)
    // Both blank checks must pass before the stored value may end the suspension.
    if (storedOaid.isNotBlank() && !isBlankText(storedOaid)) {
      Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + storedOaid)
      runCatching {
        // If the SDK callback already resumed, possibly synchronously inside request, isActive is
        // false and the stored value is ignored.
        if (cont.isActive) cont.resume(storedOaid) {
          it.printStackTrace()
          CrashReporter.report(it)
        }
      }.onFailure {
        it.printStackTrace()
        CrashReporter.report(it)
      }
    }
  }

  /** 回调实现逻辑类 */
  private class OaidCallback(private val continuation: CancellableContinuation<String>, private val context: Context) : OaidListener {

    /**
     * A usable result resumes the wait and is then persisted, even if the wait is no longer
     * active. A blank result resumes with "" so requestOaid ends without waiting for the timeout.
     */
    override fun onOAIDGetComplete(result: String?) {
      runCatching {
        if (!result.isNullOrBlank() && !isBlankText(result)) {
          Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result)
          if (continuation.isActive) continuation.resume(result) {
            it.printStackTrace()
            CrashReporter.report(it)
          }
          PreferenceUtils.put(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()), result)
          Unit
        } else {
          runCatching {
            if (continuation.isActive) continuation.resume("") {
              it.printStackTrace()
              CrashReporter.report(it)
            }
          }.onFailure {
            it.printStackTrace()
            CrashReporter.report(it)
          }
        }
      }.onFailure {
        it.printStackTrace()
        CrashReporter.report(it)
      }
    }

    /**
     * An error also ends the wait with "", which fetchOaidWithTimeout passes on unchanged.
     */
    override fun onOAIDGetError(error: Exception?) {
      if (error != null) {
        error.printStackTrace()
        CrashReporter.report(error)
      }
      runCatching {
        if (continuation.isActive) continuation.resume("") {
          it.printStackTrace()
          CrashReporter.report(it)
        }
      }.onFailure {
        it.printStackTrace()
        CrashReporter.report(it)
      }
    }
  }

  /** 获取设备的Token */
  fun getDeviceToken(): String {
    // A blank token from the security SDK is not cached, so the next call asks again.
    if (deviceToken.isBlank()) {
      deviceToken = SecurityDevice.getInstance().deviceToken.token
    }
    return deviceToken
  }

  /**
   * The first call with a blank stored value generates a UUID and persists it. Later calls return
   * that same value.
   */
  fun getOrCreateUuid(): String = CommonConfig.storedUuid.ifBlank { UUID.randomUUID().toString().also { CommonConfig.storedUuid = it } }

  /** 构建新的 Config，并标记就绪 */
  fun rebuildConfig(oaid: String, imei: String) {
    Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + oaid + "," + imei)
    runCatching {
      // On failure the previous oaidConfig stays in place, and config keeps returning it or
      // defaultConfig.
      oaidConfig = DeviceInfo(oaid, imei, appId, packageName)
    }.onFailure {
      it.printStackTrace()
      CrashReporter.report(it)
    }
    oaidReady.value = true
  }

  /**
   * 加密 ID
   *
   * @param id 待加密的 ID
   */
  private fun encryptId(id: String): String = CryptoUtils.encrypt(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id + StringDecoder.decode(byteArrayOf(), byteArrayOf()), encryptionKey)

  /**
   * 保存 ID 到本地
   *
   * @param id 待保存的 ID
   */
  fun Context.saveIdAsync(id: String) {
    // Encryption and both writes run off the caller's thread. The same encrypted value goes to
    // preferences and to StorageUtil.
    CoroutineScope(Dispatchers.IO).launch {
      val encryptedId = encryptId(id)
      PreferenceUtils.put(this@saveIdAsync, StringDecoder.decode(byteArrayOf(), byteArrayOf()), encryptedId)
      StorageUtil.runTransformed(this@saveIdAsync, null, { encryptedId }, ServiceLocator.getInstance().storageConfig())
    }
  }

  /** defaultConfig - 默认配置 */
  val defaultConfig: DeviceInfo get() = defaultConfigLazy.value
  private val regex: Regex
    get() = regexLazy.value
  /** 配置对象 */
  val config: DeviceInfo get() = oaidConfig ?: defaultConfig

  /** The forms that the app's callers use (config.CommonConfig). */
  fun init(context: Context) = startInit(context)
  /**
   * The JVM name keeps this getter from clashing with the getDeviceInfo function below, which
   * would otherwise have the same signature.
   */
  @get:JvmName("deviceInfo")
  val deviceInfo: DeviceInfo get() = config
  fun getDeviceInfo(): DeviceInfo = config
  fun getUserTag(): String = DefaultValues.userTag
  /**
   * Read from the navigator on every access, without caching.
   */
  val channel: String get() = ServiceLocator.navigator.getChannel()
  val oaid: String get() = currentOaid

  /** The login token and the device ids that the reports carry. */
  object DefaultValues {
    /**
     * Persisted under "login_token", with a blank default meaning no login.
     */
    private var token: String by PreferenceDelegate("login_token", "")

    fun save(context: Context, token: String) {
      this.token = token
    }

    /**
     * A blank stored token is reported as null.
     */
    fun loadToken(context: Context): String? = token.ifBlank { null }

    /** A new device logs in with the device-security token. */
    suspend fun fetchToken(context: Context): String? = withContext(Dispatchers.IO) {
      // A thrown exception and a blank token from the security SDK both become null.
      runCatching { getDeviceToken() }.getOrNull()?.ifBlank { null }
    }

    /** Emits true once the device ids are ready. */
    fun tokenFlow(): Flow<Boolean> = oaidReady

    /**
     * defaultText and userTag return the same persisted UUID from getOrCreateUuid.
     */
    val defaultText: String get() = getOrCreateUuid()
    val userTag: String get() = getOrCreateUuid()
    val imei: String get() = currentImei
    val oaid: String get() = currentOaid
    val androidid: String get() = appId
    /**
     * Computed on first access and kept for the rest of the process.
     */
    val widevineId: String by lazy { DeviceIds.getDrmDeviceId() }
  }
}
