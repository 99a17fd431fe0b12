package norravel.fov360.mixin;

import net.minecraft.class_703;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Accessor for Minecraft's protected particle position, now and at the last tick. */
@Mixin(class_703.class)
public interface ParticleAccessor {
	/**
	 * Current and last-tick positions, to place the particle between ticks by tick progress.
	 */
	@Accessor("field_3874")
	double panini$getX();

	@Accessor("field_3854")
	double panini$getY();

	@Accessor("field_3871")
	double panini$getZ();

	@Accessor("field_3858")
	double panini$getLastX();

	@Accessor("field_3838")
	double panini$getLastY();

	@Accessor("field_3856")
	double panini$getLastZ();
}
