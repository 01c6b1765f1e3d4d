package com.android.tuia

import com.android.net.ApiClient

/** The TuiA calls, through the app's one Retrofit client. */
val tuiAFlowService: TuiAFlowService by lazy { ApiClient.create(TuiAFlowService::class.java) }
