package net.minecraft;

/** Stand-in for FishingBobberEntityRenderer. */
public class class_906 {
	/**
	 * Only turns the pose by the camera rotation; Minecraft's renderer also draws.
	 */
	public void method_3974(class_10026 state, class_4587 matrices, class_11659 queue, class_12075 camera) {
		matrices.method_22907(camera.field_63081);
	}
}
