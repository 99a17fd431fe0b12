package norravel.fov360.mixin;

import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/** Accessor for Minecraft's protected {@code class_4184.setRotation(yaw, pitch)}. */
@Mixin(class_4184.class)
public interface CameraAccessor {

	/**
	 * Exposes the protected method so code outside class_4184 can set yaw and pitch directly.
	 */
	@Invoker("method_19325")
	void panini$setRotation(float yaw, float pitch);
}
