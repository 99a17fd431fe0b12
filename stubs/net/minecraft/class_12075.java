package net.minecraft;

import org.joml.Quaternionf;

/** Stand-in for CameraRenderState. */
public class class_12075 {
	/**
	 * Only the orientation, starting as identity; Minecraft's camera state also carries the
	 * position and more.
	 */
	public Quaternionf field_63081 = new Quaternionf();
}
