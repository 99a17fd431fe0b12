/*
 * Reads and replaces class_761's class_276 field field_53080 through a generated getter and
 * setter.
 */
package norravel.fov360.mixin;

import net.minecraft.class_276;
import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Applied to class_761 as an interface.
 */
@Mixin(class_761.class)
public interface WorldRendererAccessor {
	/**
	 * Getter for field_53080.
	 */
	@Accessor("field_53080")
	class_276 panini$getEntityOutlineFramebuffer();

	/**
	 * Setter that overwrites field_53080.
	 */
	@Accessor("field_53080")
	void panini$setEntityOutlineFramebuffer(class_276 framebuffer);
}
