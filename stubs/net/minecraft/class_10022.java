package net.minecraft;

/** Stand-in for ExperienceOrbEntityRenderState. */
public class class_10022 {
}
