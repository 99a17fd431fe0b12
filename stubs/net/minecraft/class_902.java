package net.minecraft;

/** Stand-in for ExperienceOrbEntityRenderer. */
public class class_902 {
	/**
	 * Only turns the pose by the camera rotation; Minecraft's renderer also draws.
	 */
	public void method_3966(class_10022 state, class_4587 matrices, class_11659 queue, class_12075 camera) {
		matrices.method_22907(camera.field_63081);
	}
}
