// Stand-in for the Pangle content SDK's IDPNativeData: the news item handed to favour/like callbacks.
package com.bytedance.sdk.dp;

public interface IDPNativeData {
}
