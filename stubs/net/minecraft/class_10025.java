package net.minecraft;

/** Stand-in for FireworkRocketEntityRenderState. */
public class class_10025 {
}
