/*
 * Converts a TaskKey into a SignedTask, passing its nonce as nonceStr.
 */
package com.android.request

import com.android.adflow.TaskKey

fun TaskKey.toSignedRequest() = SignedTask(taskId, uuid, nonce)
