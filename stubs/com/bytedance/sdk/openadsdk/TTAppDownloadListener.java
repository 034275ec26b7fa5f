// Stand-in for the CSJ (Pangle) ad SDK's TTAppDownloadListener: download progress of app ads (the placeholder ads download nothing, so it is never told anything).
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
