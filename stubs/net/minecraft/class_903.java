package net.minecraft;

/** Stand-in for FireworkRocketEntityRenderer. */
public class class_903 {
	/**
	 * Only turns the pose by the camera rotation; Minecraft's renderer also draws.
	 */
	public void method_3968(class_10025 state, class_4587 matrices, class_11659 queue, class_12075 camera) {
		matrices.method_22907(camera.field_63081);
	}
}
