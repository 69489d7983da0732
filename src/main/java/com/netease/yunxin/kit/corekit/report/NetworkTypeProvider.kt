/*
 * Maps the platform's current network state to a fixed text label, either directly or as a
 * one-entry property map.
 */
package com.netease.yunxin.kit.corekit.report

import com.netease.yunxin.kit.common.utils.NetworkUtils

object NetworkTypeProvider : EventPropertyProvider {

  override fun provideProperties(): Map<String, Any> {
    return mapOf("networkType" to getNetworkType())
  }

  /**
   * Any state outside the eight listed cases falls through to UNKNOWN, while no connection yields
   * NONE.
   */
  fun getNetworkType(): String =
      when (NetworkUtils.getNetworkType()) {
        NetworkUtils.NetworkType.NETWORK_ETHERNET -> "ETHERNET"
        NetworkUtils.NetworkType.NETWORK_WIFI -> "WIFI"
        NetworkUtils.NetworkType.NETWORK_5G -> "5G"
        NetworkUtils.NetworkType.NETWORK_4G -> "4G"
        NetworkUtils.NetworkType.NETWORK_3G -> "3G"
        NetworkUtils.NetworkType.NETWORK_2G -> "2G"
        NetworkUtils.NetworkType.NETWORK_VPN -> "VPN"
        NetworkUtils.NetworkType.NETWORK_NO -> "NONE"
        else -> "UNKNOWN"
      }
}
