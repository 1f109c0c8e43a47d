package com.rentetra.software

/** 我的邀请信息 */
data class InviteMe(val code: String, val balanceCents: Int, val totalInvited: Int, val totalEarnedCents: Int)
