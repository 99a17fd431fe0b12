package net.minecraft;

/** Stand-in for Particle: its position now and at the last tick. */
public abstract class class_703 {
	protected double field_3874, field_3854, field_3871;
	protected double field_3858, field_3838, field_3856;

	protected class_703(double x, double y, double z) {
		field_3874 = field_3858 = x;
		field_3854 = field_3838 = y;
		field_3871 = field_3856 = z;
	}

	public void setPos(double x, double y, double z) {
		field_3874 = x;
		field_3854 = y;
		field_3871 = z;
	}
}
