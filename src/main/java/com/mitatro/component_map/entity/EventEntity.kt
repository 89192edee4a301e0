/*
 * Holds one event's counters, text fields and collected and liked flags in a data class whose
 * properties are all mutable and non-null.
 */
package com.mitatro.component_map.entity

import androidx.annotation.Keep

@Keep
data class EventEntity(
    var collectNums: Int,
    var heatLevel: Int,
    var likeNums: Int,
    var shareNums: Int,
    var `abstract`: String,
    var img: String,
    var feedId: String,
    var source: String,
    var time: String,
    var title: String,
    var topicDesc: String,
    var topicId: String,
    var topicType: String,
    var collected: Boolean,
    var liked: Boolean
)
