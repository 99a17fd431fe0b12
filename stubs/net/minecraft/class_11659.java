package net.minecraft;

/** Stand-in for OrderedRenderCommandQueue. */
public class class_11659 {
}
