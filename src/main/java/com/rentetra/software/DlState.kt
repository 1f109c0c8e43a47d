/*
 * Download states: Idle, Running or Paused carrying pct, Done carrying the File, or Failed.
 */
package com.rentetra.software

import java.io.File

sealed class DlState { object Idle : DlState(); data class Running(val pct: Int) : DlState(); data class Paused(val pct: Int) : DlState(); data class Done(val file: File) : DlState(); object Failed : DlState() }
