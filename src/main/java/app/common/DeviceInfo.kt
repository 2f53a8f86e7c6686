/*
 * Reads device identifiers: the telephony device ID and subscriber ID, and a Wi-Fi MAC address.
 * Each getter catches its own exceptions and hands back an empty string or a fixed default instead
 * of throwing. The MAC path depends on API level. From 23 up it runs cat on the wlan0 sysfs file,
 * then reads eth0's file, then scans network interfaces. Below 23 it asks WifiManager.
 */
package app.common

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import java.io.FileReader
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.io.Reader
import java.net.NetworkInterface
import java.util.Collections

object DeviceInfo {

    /**
     * Returns tm.deviceId, or "" when that is null or the call throws for any reason, such as a
     * SecurityException from a missing phone-state permission.
     */
    @SuppressLint("MissingPermission")
    fun getDeviceId2(context: Application): String {
        var deviceId2 = ""
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            deviceId2 = tm.deviceId ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return deviceId2
    }

    /**
     * Same pattern as getDeviceId2 but reads subscriberId, so a null ID or any exception gives "".
     */
    @SuppressLint("MissingPermission")
    fun getSubscriberId2(context: Application): String {
        var subscriberId2 = ""
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            subscriberId2 = tm.subscriberId ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return subscriberId2
    }

    /**
     * Declared nullable, but every path returns a String, at worst "". Only the pre-23 branch uses
     * the context.
     */
    fun getMacAddress(context: Application): String? {
        var macaddress = ""
        if (Build.VERSION.SDK_INT >= 23) {
            macaddress = wlanMacAddress
        } else {
            try {
                val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiManager.connectionInfo
                val address = wifiInfo.macAddress
                // A null address from WifiInfo keeps the empty default.
                if (address != null) macaddress = address
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return macaddress
    }

    /**
     * Last fallback for the MAC. It finds the interface named wlan0, ignoring case, and formats
     * its hardware address as colon-separated uppercase hex.
     */
    private fun readWlanMacFromNetwork(): String {
        try {
            val all = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (nif in all) {
                if (!nif.name.equals("wlan0", ignoreCase = true)) continue
                // A wlan0 with no hardware address ends the search with "" rather than checking
                // later interfaces.
                val macBytes = nif.hardwareAddress ?: return ""
                val res1 = StringBuilder()
                // Each byte becomes two hex digits and a colon, so bytes 0x0A, 0xFF give "0A:FF:".
                // The Formatter treats a negative byte as unsigned, and the trailing colon is
                // removed below.
                for (b in macBytes) res1.append(String.format("%02X:", b))
                if (res1.isNotEmpty()) res1.deleteCharAt(res1.length - 1)
                return res1.toString()
            }
        } catch (ex: Exception) {
            // ignore
        }
        // Reached when no interface is named wlan0 or when listing interfaces throws.
        return "02:00:00:00:00:00"
    }

    /**
     * Takes the first line of the wlan0 sysfs output and trims it. If the result is empty, it
     * reads eth0's file next. The interface scan runs only when that eth0 read throws.
     */
    private val wlanMacAddress: String
        get() {
            var macSerial: String? = ""
            try {
                val pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ")
                val ir = InputStreamReader(pp.inputStream)
                val input = LineNumberReader(ir)
                macSerial = input.readLine()
                var first = 0
                var last: Int
                if (macSerial != null) {
                    last = macSerial.length - 1
                } else {
                    // No output at all (null from readLine) becomes "", so the trim yields "" and
                    // the eth0 fallback runs.
                    macSerial = ""
                    last = macSerial.length - 1
                }
                // 去掉首尾的空白字符
                var find = false
                // Manual trim. first moves past leading chars at or below space, then last moves
                // back past trailing ones. For " ab\n": first=1, last=2, result "ab". An all-blank
                // line ends with first = last + 1, giving "".
                loop@ while (first <= last) {
                    val currentChar = macSerial[if (!find) first else last]
                    when (find) {
                        false -> if (currentChar <= ' ') first++ else find = true
                        true -> if (currentChar > ' ') break@loop else last--
                    }
                }
                macSerial = macSerial.subSequence(first, last + 1).toString()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // 读取失败时改读 eth0 的地址,再不行则从网络接口获取
            if ("" == macSerial || macSerial == null) {
                try {
                    val filePath = "/sys/class/net/eth0/address"
                    val filePaht = readFileText(filePath)
                    // Keeps the first 17 chars, uppercased, which is six colon-separated byte
                    // pairs. A missing file or content shorter than 17 chars throws, and the catch
                    // switches to the interface scan.
                    macSerial = filePaht.toUpperCase().substring(0, 17)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    macSerial = readWlanMacFromNetwork()
                }
            }
            return macSerial ?: ""
        }

    private fun readFileText(fileName: String): String {
        val fr = FileReader(fileName)
        val res = readAll(fr)
        fr.close()
        return res
    }

    /**
     * Appends 4096-char chunks until read returns a negative count at end of stream.
     */
    private fun readAll(rdr: Reader): String {
        val sb = StringBuilder()
        val buf = CharArray(4096)
        var n = rdr.read(buf)
        while (n >= 0) {
            sb.append(buf, 0, n)
            n = rdr.read(buf)
        }
        return sb.toString()
    }
}
