package com.rentetra.software

/** 邀请配置 */
data class InviteCfg(val enabled: Boolean, val priceCents: Int, val thresholdCents: Int)
