package net.minecraft;

/** Stand-in for FishingBobberEntityState. */
public class class_10026 {
}
