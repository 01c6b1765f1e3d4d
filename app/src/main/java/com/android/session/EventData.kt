/*
 * Event payload holding a type string and its creation time in milliseconds.
 */
package com.android.session

import com.android.content.ContentType

class EventData(private val type: String){
    private val timestamp: Long = System.currentTimeMillis()
    constructor(action: ContentType):this (action.type)
}
