/*
 * Pairs a Long id with a title string.
 */
package com.synobex.model

data class JadwalFKS(
    val id: Long,
    val title: String
)
