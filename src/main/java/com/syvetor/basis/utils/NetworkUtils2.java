/*
 * Finds the device's IPv4 address for the active network through the ConnectivityManager obtained
 * from AppContextHolder's context. getIpAddress2 branches on the network type. For mobile data it
 * calls getMobileIpAddress, which checks the network again and scans the device's network
 * interfaces. For Wi-Fi it reads the integer address from WifiInfo and formats it with intToIp.
 * Any other state, including no connection, yields null.
 */
package com.syvetor.basis.utils;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.syvetor.vipgift.StringDecoder;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class NetworkUtils2 {
    public static String getMobileIpAddress() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppContextHolder.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            if (activeNetworkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
                return null;
            }
            try {
                // Returns the first non-loopback IPv4 address on any interface, in the order
                // NetworkInterface reports them, so it need not belong to the cellular interface.
                // IPv6 addresses are skipped, and null is returned if none match.
                for (Enumeration<NetworkInterface> entry = NetworkInterface.getNetworkInterfaces(); entry.hasMoreElements(); ) {
                    for (Enumeration<InetAddress> inetAddress = entry.nextElement().getInetAddresses(); inetAddress.hasMoreElements(); ) {
                        InetAddress inetAddress1 = inetAddress.nextElement();
                        if (!inetAddress1.isLoopbackAddress()) {
                            if (inetAddress1 instanceof Inet4Address) {
                                return inetAddress1.getHostAddress();
                            }
                        }
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Takes the lowest byte first, which fits the byte order WifiInfo.getIpAddress uses. For
     * example, 0x0100A8C0 gives 192, 168, 0 and 1 in that order, with a decoded separator between
     * them. Masking with 0xFF keeps each part in 0 to 255 even for negative input.
     */
    public static String intToIp(int i) {
        return (i & 0xFF) + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (i >> 8 & 0xFF) + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (i >> 16 & 0xFF) + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (i >> 24 & 0xFF);
    }

    /**
     * IP address of the active mobile or Wi-Fi network, or null.
     */
    public static String getIpAddress2(){
        ConnectivityManager connectivityManager = (ConnectivityManager) AppContextHolder.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            // 0 and 1 are the values of ConnectivityManager.TYPE_MOBILE and TYPE_WIFI. Other
            // connected types, such as Ethernet, fall through to null.
            if (activeNetworkInfo.getType() == 0) {
                return getMobileIpAddress();
            }else if(activeNetworkInfo.getType() == 1){
                WifiManager wifiManager = (WifiManager) AppContextHolder.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                // When Wi-Fi is connected but has no address yet, getIpAddress reports 0, which
                // formats as four zeros rather than null.
                return intToIp(connectionInfo.getIpAddress());
            }else{
                return null;
            }
        }else{
            return null;
        }
    }

}
