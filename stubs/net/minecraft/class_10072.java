package net.minecraft;

/** Stand-in for FlyingItemEntityRenderState. */
public class class_10072 {
}
