package net.minecraft;

/** Stand-in for EntityRenderManager. */
public class class_898 {
	/**
	 * Only turns the pose by the camera rotation; Minecraft's manager also renders the entity.
	 */
	public void method_72976(class_10017 state, class_12075 camera, double x, double y, double z, class_4587 matrices) {
		matrices.method_22907(camera.field_63081);
	}
}
