/*
 * Declares an empty public class that holds no state and defines no behavior.
 */
package com.synobex.model;

public class JadwalFKS_$$ExternalSynthetic0 {}
