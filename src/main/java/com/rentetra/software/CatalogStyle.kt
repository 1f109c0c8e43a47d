package com.rentetra.software

// 目录页样式
data class CatalogStyle(val layout: String)
