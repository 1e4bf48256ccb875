package com.garmerex.myappcashlooterkj2823.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in user as stored in Room (table `Token`, one row). tokenValue holds the server token
 * encrypted with the keystore key; count drives the web-game ad alternation.
 */
@Entity
data class Token(
    @JvmField val tokenValue: String,
    @JvmField val countryCode: String,
    @JvmField val myrefercode: String,
    @JvmField val userEmail: String,
    @JvmField val uid: String,
    @JvmField val isBlocked: String,
    @JvmField val isDeviceIntegrity: String,
    @JvmField val param1: String,
    @JvmField val param2: String,
    @JvmField val param3: String,
    @JvmField val param4: String,
    @JvmField val param5: String,
    @JvmField val param6: String,
    @JvmField val count: Int,
    @JvmField @PrimaryKey(autoGenerate = true) val id: Int,
)
