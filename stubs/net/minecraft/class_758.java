package net.minecraft;

/** Stand-in for FogRenderer. */
public class class_758 {
}
