/*
 * Holds a user's contact details, name, gender and picture as mutable non-null strings.
 */
package com.mitatro.component_user_center.entity

import androidx.annotation.Keep

@Keep
data class UserInfoEntity(
    var email: String,
    var gender: String,
    var phoneNumber: String,
    var username: String,
    var profilePicture: String,
)
