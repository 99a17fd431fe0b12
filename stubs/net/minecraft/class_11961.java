package net.minecraft;

/** Stand-in for ConduitBlockEntityRenderState. */
public class class_11961 {
}
