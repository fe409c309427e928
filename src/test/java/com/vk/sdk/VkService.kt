package com.vk.sdk

import android.content.Context

/**
 * The VK sign-in service's part of an authorization in the app's process (what VKServiceActivity does
 * there): it wakes the SDK's session and keeps the access token it got, as the VK SDK reads it back.
 */
object VkService {
    fun signedIn(context: Context, accessToken: String) {
        VKSdk.wakeUpSession(context.applicationContext)
        VKAccessToken.replaceToken(context, VKAccessToken.tokenFromUrlString("access_token=$accessToken&expires_in=0&user_id=7"))
    }
}
